/*
 * Points GeckoLib at scout animation clips, scout_warrior geometry and a per-entity texture when
 * rendering a ScoutPraetorianEntity.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ScoutPraetorianEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The scout warrior and praetorian share the scout_warrior geometry and play the scout
 * animations.
 */
public class ScoutPraetorianModel extends GeoModel<ScoutPraetorianEntity> {
	/**
	 * Constant path; the entity is not consulted.
	 */
	@Override
	public ResourceLocation getAnimationResource(ScoutPraetorianEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/scout.animation.json");
	}

	/**
	 * Same geometry for every praetorian instance.
	 */
	@Override
	public ResourceLocation getModelResource(ScoutPraetorianEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/scout_warrior.geo.json");
	}

	/**
	 * Concatenates getTexture() into textures/entities/<name>.png under xenomorph_types.
	 */
	@Override
	public ResourceLocation getTextureResource(ScoutPraetorianEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
