/*
 * Renders DormantEggEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a new
 * DormantEggModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.DormantEggEntity;
import net.zalbetra.entity.model.DormantEggModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DormantEggRenderer extends GeoEntityRenderer<DormantEggEntity> {
	public DormantEggRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DormantEggModel());
	}
}
