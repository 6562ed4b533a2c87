/*
 * Binds XenomorphCrusherEntity to a new XenomorphCrusherModel in GeckoLib's GeoEntityRenderer; the
 * Context constructor allows registration as XenomorphCrusherRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphCrusherEntity;
import net.zalbetra.entity.model.XenomorphCrusherModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphCrusherRenderer extends GeoEntityRenderer<XenomorphCrusherEntity> {
	public XenomorphCrusherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphCrusherModel());
	}
}
