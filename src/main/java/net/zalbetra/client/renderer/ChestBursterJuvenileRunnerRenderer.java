/*
 * Renders ChestBursterJuvenileRunnerEntity through GeckoLib's GeoEntityRenderer, giving each
 * renderer built a new ChestBursterJuvenileRunnerModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ChestBursterJuvenileRunnerEntity;
import net.zalbetra.entity.model.ChestBursterJuvenileRunnerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChestBursterJuvenileRunnerRenderer extends GeoEntityRenderer<ChestBursterJuvenileRunnerEntity> {
	public ChestBursterJuvenileRunnerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChestBursterJuvenileRunnerModel());
	}
}
