/*
 * Draws ShifterDroneEntity via GeoEntityRenderer, supplying a freshly constructed
 * ShifterDroneModel; the Context constructor lets it register as ShifterDroneRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterDroneEntity;
import net.zalbetra.entity.model.ShifterDroneModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterDroneRenderer extends GeoEntityRenderer<ShifterDroneEntity> {
	public ShifterDroneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterDroneModel());
	}
}
