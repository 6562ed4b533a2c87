// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

/** A block state property; no stand-in block has one. */
public abstract class Property<T extends Comparable<T>> {
	public abstract String getName();
}
