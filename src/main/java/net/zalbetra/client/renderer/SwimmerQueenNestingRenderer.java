/*
 * Renders SwimmerQueenNestingEntity through GeoEntityRenderer using a new
 * SwimmerQueenNestingModel; the constructor only passes the render context and that model upward.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerQueenNestingEntity;
import net.zalbetra.entity.model.SwimmerQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerQueenNestingRenderer extends GeoEntityRenderer<SwimmerQueenNestingEntity> {
	public SwimmerQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerQueenNestingModel());
	}
}
