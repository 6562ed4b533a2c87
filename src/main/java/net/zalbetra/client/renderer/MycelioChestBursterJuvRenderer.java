/*
 * Renders MycelioChestBursterJuvEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new MycelioChestBursterJuvModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MycelioChestBursterJuvEntity;
import net.zalbetra.entity.model.MycelioChestBursterJuvModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MycelioChestBursterJuvRenderer extends GeoEntityRenderer<MycelioChestBursterJuvEntity> {
	public MycelioChestBursterJuvRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MycelioChestBursterJuvModel());
	}
}
