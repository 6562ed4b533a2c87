/*
 * Renders CrusherQueenLayingEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new CrusherQueenLayingModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherQueenLayingEntity;
import net.zalbetra.entity.model.CrusherQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherQueenLayingRenderer extends GeoEntityRenderer<CrusherQueenLayingEntity> {
	public CrusherQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherQueenLayingModel());
	}
}
