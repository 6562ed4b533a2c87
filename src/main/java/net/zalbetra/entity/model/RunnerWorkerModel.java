package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.RunnerWorkerEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The runner and myceliomorph drones and workers and the friendly runner share the
 * xenomorph_runner geometry and play the chestburster_juvenile animations.
 */
public class RunnerWorkerModel extends GeoModel<RunnerWorkerEntity> {
	@Override
	public ResourceLocation getAnimationResource(RunnerWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_juvenile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RunnerWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_runner.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RunnerWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
