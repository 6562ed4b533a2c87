/*
 * Renders QueenNestingEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new QueenNestingModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.QueenNestingEntity;
import net.zalbetra.entity.model.QueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QueenNestingRenderer extends GeoEntityRenderer<QueenNestingEntity> {
	public QueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new QueenNestingModel());
	}
}
