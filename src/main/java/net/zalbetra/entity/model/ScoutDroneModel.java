package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ScoutDroneEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The scout drone, the scout worker and the friendly scout share the scout geo and animation
 * files; the scout warrior geometry plays the same animation file.
 */
public class ScoutDroneModel extends GeoModel<ScoutDroneEntity> {
	@Override
	public ResourceLocation getAnimationResource(ScoutDroneEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/scout.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScoutDroneEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/scout.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScoutDroneEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
