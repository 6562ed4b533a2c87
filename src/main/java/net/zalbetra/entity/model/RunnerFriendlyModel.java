package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.RunnerFriendlyEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The runner and myceliomorph drones and workers and the friendly runner share the
 * xenomorph_runner geometry and play the chestburster_juvenile animations.
 */
public class RunnerFriendlyModel extends GeoModel<RunnerFriendlyEntity> {
	@Override
	public ResourceLocation getAnimationResource(RunnerFriendlyEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_juvenile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RunnerFriendlyEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_runner.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RunnerFriendlyEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
