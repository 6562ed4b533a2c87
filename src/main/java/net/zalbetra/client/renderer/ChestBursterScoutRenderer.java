/*
 * Renders ChestBursterScoutEntity through GeckoLib's GeoEntityRenderer, giving each renderer built
 * a new ChestBursterScoutModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ChestBursterScoutEntity;
import net.zalbetra.entity.model.ChestBursterScoutModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChestBursterScoutRenderer extends GeoEntityRenderer<ChestBursterScoutEntity> {
	public ChestBursterScoutRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChestBursterScoutModel());
	}
}
