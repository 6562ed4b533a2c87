/*
 * Renders ScoutQueenLayingEntity via GeckoLib, giving GeoEntityRenderer a new
 * ScoutQueenLayingModel; the Context-only constructor allows registration as
 * ScoutQueenLayingRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutQueenLayingEntity;
import net.zalbetra.entity.model.ScoutQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutQueenLayingRenderer extends GeoEntityRenderer<ScoutQueenLayingEntity> {
	public ScoutQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutQueenLayingModel());
	}
}
