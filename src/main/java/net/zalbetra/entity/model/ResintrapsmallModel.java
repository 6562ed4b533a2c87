/*
 * Locates the resintrapsmall animation, geometry and texture that GeckoLib needs to draw a
 * ResintrapsmallEntity; animation and geometry are constant, while the texture file name comes
 * from the entity each time getTextureResource is called.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ResintrapsmallEntity;

import software.bernie.geckolib.model.GeoModel;

public class ResintrapsmallModel extends GeoModel<ResintrapsmallEntity> {
	@Override
	public ResourceLocation getAnimationResource(ResintrapsmallEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/resintrapsmall.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ResintrapsmallEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/resintrapsmall.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ResintrapsmallEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
