/*
 * Resolves GeckoLib assets for this entity. The geometry and animation are constant strings that
 * ignore the passed instance, so the texture path, built from getTexture(), is the only
 * per-instance choice.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.RunnerPraetorianEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The runner and myceliomorph warriors and praetorians share the runner_warrior geometry and
 * play the chestburster_juvenile animations.
 */
public class RunnerPraetorianModel extends GeoModel<RunnerPraetorianEntity> {
	@Override
	public ResourceLocation getAnimationResource(RunnerPraetorianEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_juvenile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RunnerPraetorianEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/runner_warrior.geo.json");
	}

	/**
	 * For a name such as guard, this yields xenomorph_types:textures/entities/guard.png. An
	 * invalid character makes ResourceLocation throw.
	 */
	@Override
	public ResourceLocation getTextureResource(RunnerPraetorianEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
