/*
 * Renders ChestbursterEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new ChestbursterModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ChestbursterEntity;
import net.zalbetra.entity.model.ChestbursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChestbursterRenderer extends GeoEntityRenderer<ChestbursterEntity> {
	public ChestbursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChestbursterModel());
	}
}
