/*
 * Renders SpitterChestbursterEntity via GeoEntityRenderer, giving it a freshly built
 * SpitterChestbursterModel; no method is overridden, so GeckoLib's default rendering applies.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterChestbursterEntity;
import net.zalbetra.entity.model.SpitterChestbursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterChestbursterRenderer extends GeoEntityRenderer<SpitterChestbursterEntity> {
	public SpitterChestbursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterChestbursterModel());
	}
}
