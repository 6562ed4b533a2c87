/*
 * Maps a DormantEggAnimatedEntity to the same egg animation and geometry files that
 * DormantEggModel and AquticEggModel use; GeckoLib calls the three getters while rendering, and
 * only the texture path depends on the entity.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.DormantEggAnimatedEntity;

import software.bernie.geckolib.model.GeoModel;

public class DormantEggAnimatedModel extends GeoModel<DormantEggAnimatedEntity> {
	@Override
	public ResourceLocation getAnimationResource(DormantEggAnimatedEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/egg.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DormantEggAnimatedEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/egg.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DormantEggAnimatedEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
