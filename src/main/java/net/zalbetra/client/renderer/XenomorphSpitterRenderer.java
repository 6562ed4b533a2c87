/*
 * Draws XenomorphSpitterEntity through GeoEntityRenderer using a new XenomorphSpitterModel,
 * leaving all drawing and animation to the GeckoLib base class unchanged.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphSpitterEntity;
import net.zalbetra.entity.model.XenomorphSpitterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphSpitterRenderer extends GeoEntityRenderer<XenomorphSpitterEntity> {
	public XenomorphSpitterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphSpitterModel());
	}
}
