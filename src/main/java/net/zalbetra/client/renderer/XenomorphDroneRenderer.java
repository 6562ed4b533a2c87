/*
 * Draws XenomorphDroneEntity with GeoEntityRenderer and its own XenomorphDroneModel instance;
 * every draw and animation step comes from the base renderer.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphDroneEntity;
import net.zalbetra.entity.model.XenomorphDroneModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphDroneRenderer extends GeoEntityRenderer<XenomorphDroneEntity> {
	public XenomorphDroneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphDroneModel());
	}
}
