/*
 * Renders RunnerPraetorianEntity through GeckoLib's GeoEntityRenderer, giving each renderer built
 * a new RunnerPraetorianModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerPraetorianEntity;
import net.zalbetra.entity.model.RunnerPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerPraetorianRenderer extends GeoEntityRenderer<RunnerPraetorianEntity> {
	public RunnerPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerPraetorianModel());
	}
}
