package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.MyceliomorphEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The runner and myceliomorph drones and workers and the friendly runner share the
 * xenomorph_runner geometry and play the chestburster_juvenile animations.
 */
public class MyceliomorphModel extends GeoModel<MyceliomorphEntity> {
	@Override
	public ResourceLocation getAnimationResource(MyceliomorphEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_juvenile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MyceliomorphEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_runner.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MyceliomorphEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
