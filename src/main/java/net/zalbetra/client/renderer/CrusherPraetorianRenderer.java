/*
 * Renders CrusherPraetorianEntity through GeckoLib's GeoEntityRenderer, giving each renderer built
 * a new CrusherPraetorianModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherPraetorianEntity;
import net.zalbetra.entity.model.CrusherPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherPraetorianRenderer extends GeoEntityRenderer<CrusherPraetorianEntity> {
	public CrusherPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherPraetorianModel());
	}
}
