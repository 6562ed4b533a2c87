/*
 * Provides GeckoLib with fixed animation and geometry paths, and with a texture path composed from
 * the entity. This lets one model class serve instances that carry different skins.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.CrusherQueenEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every queen, nesting queen and laying queen shares the xenomorph_queen geo and animation
 * files.
 */
public class CrusherQueenModel extends GeoModel<CrusherQueenEntity> {
	@Override
	public ResourceLocation getAnimationResource(CrusherQueenEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_queen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrusherQueenEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_queen.geo.json");
	}

	/**
	 * The name must be valid for a ResourceLocation path, meaning lower-case and without the
	 * extension, or construction fails.
	 */
	@Override
	public ResourceLocation getTextureResource(CrusherQueenEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
