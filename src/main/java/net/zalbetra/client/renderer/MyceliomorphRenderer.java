/*
 * Renders MyceliomorphEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new MyceliomorphModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MyceliomorphEntity;
import net.zalbetra.entity.model.MyceliomorphModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MyceliomorphRenderer extends GeoEntityRenderer<MyceliomorphEntity> {
	public MyceliomorphRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MyceliomorphModel());
	}
}
