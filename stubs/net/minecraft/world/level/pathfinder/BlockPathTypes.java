// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	WATER
}
