// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** A level whose isClientSide is true. */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
