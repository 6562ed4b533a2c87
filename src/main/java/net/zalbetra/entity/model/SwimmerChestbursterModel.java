/*
 * Gives GeckoLib the xenomorph_swimmer_chestburster animation and geometry for a
 * SwimmerChestbursterEntity, unlike the crusher, shifter and spitter models, which share the plain
 * chestburster files; the texture is looked up by the name the entity reports.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.SwimmerChestbursterEntity;

import software.bernie.geckolib.model.GeoModel;

public class SwimmerChestbursterModel extends GeoModel<SwimmerChestbursterEntity> {
	@Override
	public ResourceLocation getAnimationResource(SwimmerChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_swimmer_chestburster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SwimmerChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_swimmer_chestburster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SwimmerChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
