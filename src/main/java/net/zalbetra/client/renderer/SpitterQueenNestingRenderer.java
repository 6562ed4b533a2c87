/*
 * Renders SpitterQueenNestingEntity through GeoEntityRenderer using a freshly constructed
 * SpitterQueenNestingModel; the Context-only constructor fits EntityRendererProvider registration.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterQueenNestingEntity;
import net.zalbetra.entity.model.SpitterQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterQueenNestingRenderer extends GeoEntityRenderer<SpitterQueenNestingEntity> {
	public SpitterQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterQueenNestingModel());
	}
}
