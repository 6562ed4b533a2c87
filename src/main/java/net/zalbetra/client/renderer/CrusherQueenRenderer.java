/*
 * Renders CrusherQueenEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new CrusherQueenModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherQueenEntity;
import net.zalbetra.entity.model.CrusherQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherQueenRenderer extends GeoEntityRenderer<CrusherQueenEntity> {
	public CrusherQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherQueenModel());
	}
}
