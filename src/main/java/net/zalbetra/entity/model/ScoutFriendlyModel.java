package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ScoutFriendlyEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The scout drone, the scout worker and the friendly scout share the scout geo and animation
 * files; the scout warrior geometry plays the same animation file.
 */
public class ScoutFriendlyModel extends GeoModel<ScoutFriendlyEntity> {
	@Override
	public ResourceLocation getAnimationResource(ScoutFriendlyEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/scout.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScoutFriendlyEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/scout.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScoutFriendlyEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
