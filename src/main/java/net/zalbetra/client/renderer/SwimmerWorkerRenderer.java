/*
 * Renders SwimmerWorkerEntity with GeckoLib's GeoEntityRenderer and a new SwimmerWorkerModel; the
 * Context-only constructor fits registration as SwimmerWorkerRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerWorkerEntity;
import net.zalbetra.entity.model.SwimmerWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerWorkerRenderer extends GeoEntityRenderer<SwimmerWorkerEntity> {
	public SwimmerWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerWorkerModel());
	}
}
