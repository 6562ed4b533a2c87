package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.CrusherWarriorEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The warriors and praetorians of the biped lines share the xenomorph_warrior geometry (their
 * textures are painted for it) and play the xenomorph_drone animations.
 */
public class CrusherWarriorModel extends GeoModel<CrusherWarriorEntity> {
	@Override
	public ResourceLocation getAnimationResource(CrusherWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrusherWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_warrior.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CrusherWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
