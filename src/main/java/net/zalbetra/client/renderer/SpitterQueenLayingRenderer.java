/*
 * Draws SpitterQueenLayingEntity with GeckoLib's GeoEntityRenderer and a new
 * SpitterQueenLayingModel, so every draw and animation step is the base renderer's.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterQueenLayingEntity;
import net.zalbetra.entity.model.SpitterQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterQueenLayingRenderer extends GeoEntityRenderer<SpitterQueenLayingEntity> {
	public SpitterQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterQueenLayingModel());
	}
}
