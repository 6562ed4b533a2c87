/*
 * Renders RunnerFriendlyEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new RunnerFriendlyModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerFriendlyEntity;
import net.zalbetra.entity.model.RunnerFriendlyModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerFriendlyRenderer extends GeoEntityRenderer<RunnerFriendlyEntity> {
	public RunnerFriendlyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerFriendlyModel());
	}
}
