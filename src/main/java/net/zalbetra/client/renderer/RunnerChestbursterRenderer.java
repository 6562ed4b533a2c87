/*
 * Renders RunnerChestbursterEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new RunnerChestbursterModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerChestbursterEntity;
import net.zalbetra.entity.model.RunnerChestbursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerChestbursterRenderer extends GeoEntityRenderer<RunnerChestbursterEntity> {
	public RunnerChestbursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerChestbursterModel());
	}
}
