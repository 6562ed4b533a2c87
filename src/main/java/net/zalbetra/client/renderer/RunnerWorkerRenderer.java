/*
 * Renders RunnerWorkerEntity by handing GeoEntityRenderer a new RunnerWorkerModel; no render step
 * is overridden, so behaviour is exactly the GeckoLib default.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerWorkerEntity;
import net.zalbetra.entity.model.RunnerWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerWorkerRenderer extends GeoEntityRenderer<RunnerWorkerEntity> {
	public RunnerWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerWorkerModel());
	}
}
