/*
 * Renders ShifterQueenNestingEntity via GeoEntityRenderer with a freshly built
 * ShifterQueenNestingModel; the Context-only constructor fits registration as
 * ShifterQueenNestingRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterQueenNestingEntity;
import net.zalbetra.entity.model.ShifterQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterQueenNestingRenderer extends GeoEntityRenderer<ShifterQueenNestingEntity> {
	public ShifterQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterQueenNestingModel());
	}
}
