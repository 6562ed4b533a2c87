/*
 * Renders ScoutDroneEntity through GeckoLib's GeoEntityRenderer, which receives a new
 * ScoutDroneModel each time this renderer is constructed.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutDroneEntity;
import net.zalbetra.entity.model.ScoutDroneModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutDroneRenderer extends GeoEntityRenderer<ScoutDroneEntity> {
	public ScoutDroneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutDroneModel());
	}
}
