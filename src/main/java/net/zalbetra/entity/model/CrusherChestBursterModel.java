/*
 * Points GeckoLib at the shared chestburster animation and geometry for a
 * CrusherChestBursterEntity, so only the texture path depends on the entity. Each getter returns a
 * newly built ResourceLocation under xenomorph_types.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.CrusherChestBursterEntity;

import software.bernie.geckolib.model.GeoModel;

public class CrusherChestBursterModel extends GeoModel<CrusherChestBursterEntity> {
	@Override
	public ResourceLocation getAnimationResource(CrusherChestBursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CrusherChestBursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/chestburster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CrusherChestBursterEntity entity) {
		// ResourceLocation rejects paths with uppercase or other invalid characters, so
		// getTexture() must return a lowercase-safe name.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
