/*
 * Draws SwimmerChestbursterEntity through GeckoLib's GeoEntityRenderer with a new
 * SwimmerChestbursterModel; nothing is overridden, so the default render path applies throughout.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerChestbursterEntity;
import net.zalbetra.entity.model.SwimmerChestbursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerChestbursterRenderer extends GeoEntityRenderer<SwimmerChestbursterEntity> {
	public SwimmerChestbursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerChestbursterModel());
	}
}
