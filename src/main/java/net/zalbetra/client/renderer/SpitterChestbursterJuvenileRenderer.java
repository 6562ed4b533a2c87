/*
 * Draws SpitterChestbursterJuvenileEntity through GeckoLib's GeoEntityRenderer with a new
 * SpitterChestbursterJuvenileModel; the Context constructor allows registration as
 * SpitterChestbursterJuvenileRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterChestbursterJuvenileEntity;
import net.zalbetra.entity.model.SpitterChestbursterJuvenileModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterChestbursterJuvenileRenderer extends GeoEntityRenderer<SpitterChestbursterJuvenileEntity> {
	public SpitterChestbursterJuvenileRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterChestbursterJuvenileModel());
	}
}
