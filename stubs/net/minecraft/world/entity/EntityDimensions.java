// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/** The width and height of an entity's box; fixed ones do not scale. */
public class EntityDimensions {
	/** width */
	public final float f_20377_;
	/** height */
	public final float f_20378_;
	/** fixed */
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	/** scalable */
	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	/** scale */
	public EntityDimensions m_20388_(float factor) {
		return !f_20379_ && factor != 1.0F ? m_20395_(f_20377_ * factor, f_20378_ * factor) : this;
	}

	/** makeBoundingBox: feet at the centre of the bottom face. */
	public AABB m_20384_(double x, double y, double z) {
		double half = f_20377_ / 2.0F;
		return new AABB(x - half, y, z - half, x + half, y + f_20378_, z + half);
	}
}
