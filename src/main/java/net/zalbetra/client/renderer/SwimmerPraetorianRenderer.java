/*
 * Binds SwimmerPraetorianEntity to its own SwimmerPraetorianModel in GeckoLib's GeoEntityRenderer;
 * the Context constructor lets it register as SwimmerPraetorianRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerPraetorianEntity;
import net.zalbetra.entity.model.SwimmerPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerPraetorianRenderer extends GeoEntityRenderer<SwimmerPraetorianEntity> {
	public SwimmerPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerPraetorianModel());
	}
}
