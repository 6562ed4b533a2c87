/*
 * Renders RunnerQueenNestingEntity through GeoEntityRenderer, with each renderer instance building
 * its own RunnerQueenNestingModel, so no model object is shared with other renderers.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerQueenNestingEntity;
import net.zalbetra.entity.model.RunnerQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerQueenNestingRenderer extends GeoEntityRenderer<RunnerQueenNestingEntity> {
	public RunnerQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerQueenNestingModel());
	}
}
