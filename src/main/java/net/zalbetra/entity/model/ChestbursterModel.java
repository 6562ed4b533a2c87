/*
 * Supplies GeckoLib with the chestburster animation, geometry and texture for a
 * ChestbursterEntity; the first two paths are fixed, the same files also serve the crusher,
 * shifter and spitter models, and only the texture is chosen per entity.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ChestbursterEntity;

import software.bernie.geckolib.model.GeoModel;

public class ChestbursterModel extends GeoModel<ChestbursterEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/chestburster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
