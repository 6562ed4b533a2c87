/*
 * Tells GeckoLib which animation, geometry and texture files belong to this entity. The first two
 * are constants, and the texture is resolved per call from the entity's own texture name.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.CrusherQueenLayingEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every queen, nesting queen and laying queen shares the xenomorph_queen geo and animation
 * files.
 */
public class CrusherQueenLayingModel extends GeoModel<CrusherQueenLayingEntity> {
	@Override
	public ResourceLocation getAnimationResource(CrusherQueenLayingEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_queen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrusherQueenLayingEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_queen.geo.json");
	}

	/**
	 * The result is the namespace plus textures/entities/, the name from getTexture() and .png.
	 */
	@Override
	public ResourceLocation getTextureResource(CrusherQueenLayingEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
