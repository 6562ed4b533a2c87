/*
 * Renders MycelioChestBursterEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new MycelioChestBursterModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MycelioChestBursterEntity;
import net.zalbetra.entity.model.MycelioChestBursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MycelioChestBursterRenderer extends GeoEntityRenderer<MycelioChestBursterEntity> {
	public MycelioChestBursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MycelioChestBursterModel());
	}
}
