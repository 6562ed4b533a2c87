/*
 * Resolves GeckoLib animation, geometry and texture locations for a SpitterQueenEntity, varying
 * only the texture by instance.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.SpitterQueenEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every queen, nesting queen and laying queen shares the xenomorph_queen geo and animation
 * files.
 */
public class SpitterQueenModel extends GeoModel<SpitterQueenEntity> {
	/**
	 * Constant animation file.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpitterQueenEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_queen.animation.json");
	}

	/**
	 * Constant geometry file, independent of entity data.
	 */
	@Override
	public ResourceLocation getModelResource(SpitterQueenEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_queen.geo.json");
	}

	/**
	 * Per-entity texture: getTexture() returning "abc" yields
	 * xenomorph_types:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SpitterQueenEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
