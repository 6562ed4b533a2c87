package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.XenomorphWorkerEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * The drones and workers of the biped lines and the mauler share the xenomorph_drone geo and
 * animation files; the warriors and praetorians play the same animation file.
 */
public class XenomorphWorkerModel extends GeoModel<XenomorphWorkerEntity> {
	@Override
	public ResourceLocation getAnimationResource(XenomorphWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/xenomorph_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(XenomorphWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/xenomorph_drone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(XenomorphWorkerEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
