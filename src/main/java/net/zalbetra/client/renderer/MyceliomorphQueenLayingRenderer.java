/*
 * Renders MyceliomorphQueenLayingEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new MyceliomorphQueenLayingModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MyceliomorphQueenLayingEntity;
import net.zalbetra.entity.model.MyceliomorphQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MyceliomorphQueenLayingRenderer extends GeoEntityRenderer<MyceliomorphQueenLayingEntity> {
	public MyceliomorphQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MyceliomorphQueenLayingModel());
	}
}
