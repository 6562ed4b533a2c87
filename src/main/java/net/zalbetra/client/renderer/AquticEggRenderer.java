/*
 * Renders AquticEggEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a new
 * AquticEggModel for geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.AquticEggEntity;
import net.zalbetra.entity.model.AquticEggModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AquticEggRenderer extends GeoEntityRenderer<AquticEggEntity> {
	public AquticEggRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AquticEggModel());
	}
}
