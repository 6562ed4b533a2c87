package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.SpitterWorkerEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The drones and workers of the biped lines and the mauler share the xenomorph_drone geo and
 * animation files; the warriors and praetorians play the same animation file.
 */
public class SpitterWorkerModel extends GeoModel<SpitterWorkerEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpitterWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpitterWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_drone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpitterWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
