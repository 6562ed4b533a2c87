/*
 * Renders ShifterChestbursterEntity through GeckoLib's GeoEntityRenderer using a new
 * ShifterChestbursterModel; with no overrides, every draw and animation step is the base
 * renderer's.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterChestbursterEntity;
import net.zalbetra.entity.model.ShifterChestbursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterChestbursterRenderer extends GeoEntityRenderer<ShifterChestbursterEntity> {
	public ShifterChestbursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterChestbursterModel());
	}
}
