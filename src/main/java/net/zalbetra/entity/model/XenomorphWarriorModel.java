package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.XenomorphWarriorEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The warriors and praetorians of the biped lines share the xenomorph_warrior geometry (their
 * textures are painted for it) and play the xenomorph_drone animations.
 */
public class XenomorphWarriorModel extends GeoModel<XenomorphWarriorEntity> {
	@Override
	public ResourceLocation getAnimationResource(XenomorphWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(XenomorphWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_warrior.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(XenomorphWarriorEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
