/*
 * Renders MyceliomorphWorkerEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new MyceliomorphWorkerModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MyceliomorphWorkerEntity;
import net.zalbetra.entity.model.MyceliomorphWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MyceliomorphWorkerRenderer extends GeoEntityRenderer<MyceliomorphWorkerEntity> {
	public MyceliomorphWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MyceliomorphWorkerModel());
	}
}
