/*
 * Renders XenomorphSwimmerEntity via GeoEntityRenderer, supplying a fresh XenomorphSwimmerModel;
 * the constructor only forwards the render context and that model.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphSwimmerEntity;
import net.zalbetra.entity.model.XenomorphSwimmerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphSwimmerRenderer extends GeoEntityRenderer<XenomorphSwimmerEntity> {
	public XenomorphSwimmerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphSwimmerModel());
	}
}
