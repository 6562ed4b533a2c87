/*
 * Renders FacehuggerEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a new
 * FacehuggerModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.FacehuggerEntity;
import net.zalbetra.entity.model.FacehuggerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FacehuggerRenderer extends GeoEntityRenderer<FacehuggerEntity> {
	public FacehuggerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FacehuggerModel());
	}
}
