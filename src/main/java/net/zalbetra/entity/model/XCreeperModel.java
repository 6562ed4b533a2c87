/*
 * Tells GeckoLib which x_creeper animation and geometry files to use and builds the texture path
 * from the entity's own getTexture value.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.XCreeperEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only this model uses the x_creeper files.
 */
public class XCreeperModel extends GeoModel<XCreeperEntity> {
	@Override
	public ResourceLocation getAnimationResource(XCreeperEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/x_creeper.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(XCreeperEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/x_creeper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(XCreeperEntity entity) {
		// A getTexture value of green gives xenomorph_types:textures/entities/green.png, so the
		// value must be a lowercase resource path with no extension.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
