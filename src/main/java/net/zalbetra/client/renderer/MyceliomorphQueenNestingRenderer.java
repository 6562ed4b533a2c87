/*
 * Renders MyceliomorphQueenNestingEntity through GeckoLib's GeoEntityRenderer, giving each
 * renderer built a new MyceliomorphQueenNestingModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MyceliomorphQueenNestingEntity;
import net.zalbetra.entity.model.MyceliomorphQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MyceliomorphQueenNestingRenderer extends GeoEntityRenderer<MyceliomorphQueenNestingEntity> {
	public MyceliomorphQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MyceliomorphQueenNestingModel());
	}
}
