package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.XenomorphMaulerEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The drones and workers of the biped lines and the mauler share the xenomorph_drone geo and
 * animation files; the warriors and praetorians play the same animation file.
 */
public class XenomorphMaulerModel extends GeoModel<XenomorphMaulerEntity> {
	@Override
	public ResourceLocation getAnimationResource(XenomorphMaulerEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(XenomorphMaulerEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_drone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(XenomorphMaulerEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
