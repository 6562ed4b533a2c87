/*
 * Resolves GeckoLib assets for a DormantEggEntity: fixed egg animation and geometry paths, plus a
 * texture path built from the entity.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.DormantEggEntity;

import software.bernie.geckolib.model.GeoModel;

public class DormantEggModel extends GeoModel<DormantEggEntity> {
	@Override
	public ResourceLocation getAnimationResource(DormantEggEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/egg.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DormantEggEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/egg.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DormantEggEntity entity) {
		// With a texture name of egg this yields xenomorph_types:textures/entities/egg.png,
		// because the .png suffix is appended here.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
