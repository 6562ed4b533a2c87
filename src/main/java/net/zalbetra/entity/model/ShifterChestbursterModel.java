/*
 * Reuses the plain chestburster animation and geometry for a ShifterChestbursterEntity, as the
 * crusher and spitter models do; GeckoLib reads all three getters when rendering.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ShifterChestbursterEntity;

import software.bernie.geckolib.model.GeoModel;

public class ShifterChestbursterModel extends GeoModel<ShifterChestbursterEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShifterChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShifterChestbursterEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/chestburster.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShifterChestbursterEntity entity) {
		// The animation and geometry match the crusher's, so any visual difference between the two
		// rests on this texture path.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
