// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

/** The one client; the stand-in example sets its player (a Player here). */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public Player f_91074_;

	private Minecraft() {
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}
}
