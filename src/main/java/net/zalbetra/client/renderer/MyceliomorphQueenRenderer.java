/*
 * Renders MyceliomorphQueenEntity through GeckoLib's GeoEntityRenderer, giving each renderer built
 * a new MyceliomorphQueenModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MyceliomorphQueenEntity;
import net.zalbetra.entity.model.MyceliomorphQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MyceliomorphQueenRenderer extends GeoEntityRenderer<MyceliomorphQueenEntity> {
	public MyceliomorphQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MyceliomorphQueenModel());
	}
}
