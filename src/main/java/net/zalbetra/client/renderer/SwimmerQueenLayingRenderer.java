/*
 * Draws SwimmerQueenLayingEntity with GeoEntityRenderer and a freshly created
 * SwimmerQueenLayingModel, leaving every draw and animation step to GeckoLib.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerQueenLayingEntity;
import net.zalbetra.entity.model.SwimmerQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerQueenLayingRenderer extends GeoEntityRenderer<SwimmerQueenLayingEntity> {
	public SwimmerQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerQueenLayingModel());
	}
}
