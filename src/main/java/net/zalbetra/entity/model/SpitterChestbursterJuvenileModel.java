/*
 * Returns the resource locations GeckoLib uses to render a SpitterChestbursterJuvenileEntity:
 * fixed animation and geometry plus a per-entity texture.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.SpitterChestbursterJuvenileEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every juvenile and the juvenile-sized runner and mycelio chestbursters share the
 * chestburster_juvenile geo and animation files.
 */
public class SpitterChestbursterJuvenileModel extends GeoModel<SpitterChestbursterJuvenileEntity> {
	/**
	 * Same clip file for every instance; the entity is ignored.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpitterChestbursterJuvenileEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/chestburster_juvenile.animation.json");
	}

	/**
	 * Same geometry for every instance.
	 */
	@Override
	public ResourceLocation getModelResource(SpitterChestbursterJuvenileEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/chestburster_juvenile.geo.json");
	}

	/**
	 * The name comes from getTexture(); "abc" resolves to
	 * xenomorph_types:textures/entities/abc.png, and a null name would become null.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SpitterChestbursterJuvenileEntity entity) {
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
