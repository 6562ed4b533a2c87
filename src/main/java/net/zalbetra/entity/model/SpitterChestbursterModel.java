/*
 * Serves a SpitterChestbursterEntity the shared chestburster.animation.json and
 * chestburster.geo.json, with its texture chosen per entity under
 * xenomorph_types:textures/entities.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.SpitterChestbursterEntity;

import software.bernie.geckolib.model.GeoModel;

public class SpitterChestbursterModel extends GeoModel<SpitterChestbursterEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpitterChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpitterChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/chestburster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpitterChestbursterEntity entity) {
		// An invalid path character in getTexture() makes ResourceLocation throw, so the name must
		// use only lowercase letters, digits or . _ - /.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
