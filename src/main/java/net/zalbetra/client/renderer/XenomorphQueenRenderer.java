/*
 * Binds XenomorphQueenEntity to a new XenomorphQueenModel inside GeoEntityRenderer; each renderer
 * instance owns a separate model object.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphQueenEntity;
import net.zalbetra.entity.model.XenomorphQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphQueenRenderer extends GeoEntityRenderer<XenomorphQueenEntity> {
	public XenomorphQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphQueenModel());
	}
}
