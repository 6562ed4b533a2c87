/*
 * Draws XenomorphPretorianEntity via GeoEntityRenderer with a new XenomorphPretorianModel; no
 * method is overridden, so rendering follows GeckoLib's default path.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphPretorianEntity;
import net.zalbetra.entity.model.XenomorphPretorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphPretorianRenderer extends GeoEntityRenderer<XenomorphPretorianEntity> {
	public XenomorphPretorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphPretorianModel());
	}
}
