/*
 * Gives GeckoLib the facehugger animation and geometry, which no other model in this package uses,
 * and a texture under textures/entities that the FacehuggerEntity names.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.FacehuggerEntity;

import software.bernie.geckolib.model.GeoModel;

public class FacehuggerModel extends GeoModel<FacehuggerEntity> {
	@Override
	public ResourceLocation getAnimationResource(FacehuggerEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/facehugger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FacehuggerEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/facehugger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FacehuggerEntity entity) {
		// A new ResourceLocation is allocated on every call, because nothing is cached here.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
