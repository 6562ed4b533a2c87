/*
 * Renders MyceliomorphWarriorEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new MyceliomorphWarriorModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MyceliomorphWarriorEntity;
import net.zalbetra.entity.model.MyceliomorphWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MyceliomorphWarriorRenderer extends GeoEntityRenderer<MyceliomorphWarriorEntity> {
	public MyceliomorphWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MyceliomorphWarriorModel());
	}
}
