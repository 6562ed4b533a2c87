// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.block.entity;

/** No block of the mod has a block entity; the type exists for dropResources' parameter. */
public class BlockEntity {
}
