/*
 * Renders QueenLayingEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a new
 * QueenLayingModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.QueenLayingEntity;
import net.zalbetra.entity.model.QueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QueenLayingRenderer extends GeoEntityRenderer<QueenLayingEntity> {
	public QueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new QueenLayingModel());
	}
}
