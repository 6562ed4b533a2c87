/*
 * Renders CrusherWorkerEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new CrusherWorkerModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherWorkerEntity;
import net.zalbetra.entity.model.CrusherWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherWorkerRenderer extends GeoEntityRenderer<CrusherWorkerEntity> {
	public CrusherWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherWorkerModel());
	}
}
