/*
 * Renders CrusherChestBursterEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new CrusherChestBursterModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherChestBursterEntity;
import net.zalbetra.entity.model.CrusherChestBursterModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherChestBursterRenderer extends GeoEntityRenderer<CrusherChestBursterEntity> {
	public CrusherChestBursterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherChestBursterModel());
	}
}
