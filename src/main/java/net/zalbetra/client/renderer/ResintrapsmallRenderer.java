/*
 * Renders ResintrapsmallEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new ResintrapsmallModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ResintrapsmallEntity;
import net.zalbetra.entity.model.ResintrapsmallModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ResintrapsmallRenderer extends GeoEntityRenderer<ResintrapsmallEntity> {
	public ResintrapsmallRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ResintrapsmallModel());
	}
}
