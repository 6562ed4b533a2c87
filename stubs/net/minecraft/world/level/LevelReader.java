// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelReader extends BlockGetter {
	/** isUnobstructed: no other entity's box overlaps this one's. */
	boolean m_45784_(Entity entity);
}
