/*
 * Binds RunnerQueenEntity to a new RunnerQueenModel inside GeoEntityRenderer; the single Context
 * constructor lets the class be registered as RunnerQueenRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerQueenEntity;
import net.zalbetra.entity.model.RunnerQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerQueenRenderer extends GeoEntityRenderer<RunnerQueenEntity> {
	public RunnerQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerQueenModel());
	}
}
