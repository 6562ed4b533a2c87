/*
 * Resolves GeckoLib assets for this entity. The geometry and animation paths are constants, and
 * the geometry must provide the bones that the animation file names, while the texture is read
 * from each instance.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.MyceliomorphWarriorEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The runner and myceliomorph warriors and praetorians share the runner_warrior geometry and
 * play the chestburster_juvenile animations.
 */
public class MyceliomorphWarriorModel extends GeoModel<MyceliomorphWarriorEntity> {
	@Override
	public ResourceLocation getAnimationResource(MyceliomorphWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_juvenile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MyceliomorphWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/runner_warrior.geo.json");
	}

	/**
	 * Only the stem comes from getTexture(); this method adds textures/entities/ in front and .png
	 * after it.
	 */
	@Override
	public ResourceLocation getTextureResource(MyceliomorphWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
