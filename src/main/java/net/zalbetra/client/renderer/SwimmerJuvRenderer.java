/*
 * Renders SwimmerJuvEntity via GeoEntityRenderer, supplying a new SwimmerJuvModel each time the
 * renderer is constructed.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerJuvEntity;
import net.zalbetra.entity.model.SwimmerJuvModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerJuvRenderer extends GeoEntityRenderer<SwimmerJuvEntity> {
	public SwimmerJuvRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerJuvModel());
	}
}
