/*
 * Draws RunnerQueenLayingEntity with GeckoLib's GeoEntityRenderer and a new
 * RunnerQueenLayingModel; nothing is overridden, so all drawing and animation come from the base
 * renderer.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerQueenLayingEntity;
import net.zalbetra.entity.model.RunnerQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerQueenLayingRenderer extends GeoEntityRenderer<RunnerQueenLayingEntity> {
	public RunnerQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerQueenLayingModel());
	}
}
