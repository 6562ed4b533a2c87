/*
 * Draws XenomorphWorkerEntity with GeoEntityRenderer and a new XenomorphWorkerModel; nothing is
 * overridden, so GeckoLib's default rendering applies throughout.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphWorkerEntity;
import net.zalbetra.entity.model.XenomorphWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphWorkerRenderer extends GeoEntityRenderer<XenomorphWorkerEntity> {
	public XenomorphWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphWorkerModel());
	}
}
