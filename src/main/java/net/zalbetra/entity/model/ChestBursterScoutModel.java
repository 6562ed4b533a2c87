package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.ChestBursterScoutEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only this model uses the chestburster_scout files; the crusher, shifter and spitter
 * chestbursters share the plain chestburster ones.
 */
public class ChestBursterScoutModel extends GeoModel<ChestBursterScoutEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChestBursterScoutEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_scout.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChestBursterScoutEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/chestburster_scout.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChestBursterScoutEntity entity) {
		// A getTexture() of "scout", for example, resolves to
		// xenomorph_types:textures/entities/scout.png.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
