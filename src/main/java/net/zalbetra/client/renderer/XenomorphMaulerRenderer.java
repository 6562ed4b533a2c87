/*
 * Renders XenomorphMaulerEntity through GeckoLib, giving GeoEntityRenderer a freshly built
 * XenomorphMaulerModel; the lone constructor only forwards the render context.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphMaulerEntity;
import net.zalbetra.entity.model.XenomorphMaulerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphMaulerRenderer extends GeoEntityRenderer<XenomorphMaulerEntity> {
	public XenomorphMaulerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphMaulerModel());
	}
}
