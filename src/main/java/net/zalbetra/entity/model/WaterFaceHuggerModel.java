/*
 * Locates the water_face_hugger animation and geometry for a WaterFaceHuggerEntity, kept apart
 * from the facehugger files, and builds its texture path from the entity's texture name.
 */
package net.zalbetra.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.zalbetra.entity.WaterFaceHuggerEntity;

import software.bernie.geckolib.model.GeoModel;

public class WaterFaceHuggerModel extends GeoModel<WaterFaceHuggerEntity> {
	@Override
	public ResourceLocation getAnimationResource(WaterFaceHuggerEntity entity) {
		return new ResourceLocation("xenomorph_types", "animations/water_face_hugger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WaterFaceHuggerEntity entity) {
		return new ResourceLocation("xenomorph_types", "geo/water_face_hugger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WaterFaceHuggerEntity entity) {
		// For a texture name t the result is xenomorph_types:textures/entities/t.png.
		return new ResourceLocation("xenomorph_types", "textures/entities/" + entity.getTexture() + ".png");
	}
}
