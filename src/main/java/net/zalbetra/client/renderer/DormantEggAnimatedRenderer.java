/*
 * Renders DormantEggAnimatedEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new DormantEggAnimatedModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.DormantEggAnimatedEntity;
import net.zalbetra.entity.model.DormantEggAnimatedModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DormantEggAnimatedRenderer extends GeoEntityRenderer<DormantEggAnimatedEntity> {
	public DormantEggAnimatedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DormantEggAnimatedModel());
	}
}
