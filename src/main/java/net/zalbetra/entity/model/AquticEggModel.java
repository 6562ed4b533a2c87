/*
 * Tells GeckoLib where to find the egg animation, geometry and texture for an AquticEggEntity,
 * building a new ResourceLocation in the xenomorph_types namespace each time the renderer asks.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.AquticEggEntity;

import software.bernie.geckolib.model.GeoModel;

public class AquticEggModel extends GeoModel<AquticEggEntity> {
	@Override
	public ResourceLocation getAnimationResource(AquticEggEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/egg.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AquticEggEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/egg.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AquticEggEntity entity) {
		// The texture follows the entity: a texture name of egg gives
		// xenomorph_types:textures/entities/egg.png.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
