/*
 * Renders XenomorphRunnerEntity with GeckoLib's GeoEntityRenderer and a freshly constructed
 * XenomorphRunnerModel; the Context-only constructor fits EntityRendererProvider registration.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphRunnerEntity;
import net.zalbetra.entity.model.XenomorphRunnerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphRunnerRenderer extends GeoEntityRenderer<XenomorphRunnerEntity> {
	public XenomorphRunnerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphRunnerModel());
	}
}
