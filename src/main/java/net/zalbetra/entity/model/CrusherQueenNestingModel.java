/*
 * Resolves the resources GeckoLib loads for this entity. Only the texture depends on the instance;
 * the animation and geometry strings stay the same whatever entity is passed.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.CrusherQueenNestingEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every queen, nesting queen and laying queen shares the xenomorph_queen geo and animation
 * files.
 */
public class CrusherQueenNestingModel extends GeoModel<CrusherQueenNestingEntity> {
	@Override
	public ResourceLocation getAnimationResource(CrusherQueenNestingEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_queen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrusherQueenNestingEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_queen.geo.json");
	}

	/**
	 * getTexture() supplies only the file stem, for example a stem q yields
	 * xenomorph_types:textures/entities/q.png.
	 */
	@Override
	public ResourceLocation getTextureResource(CrusherQueenNestingEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
