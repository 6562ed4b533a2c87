/*
 * Renders CrusherQueenNestingEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new CrusherQueenNestingModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherQueenNestingEntity;
import net.zalbetra.entity.model.CrusherQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherQueenNestingRenderer extends GeoEntityRenderer<CrusherQueenNestingEntity> {
	public CrusherQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherQueenNestingModel());
	}
}
