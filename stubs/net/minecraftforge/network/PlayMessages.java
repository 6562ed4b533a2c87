// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.network;

public class PlayMessages {
	/** The spawn message a client gets for an entity; the stand-in never sends one. */
	public static class SpawnEntity {
	}
}
