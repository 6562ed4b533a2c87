/*
 * Renders ChestbursterJuvenileEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new ChestbursterJuvenileModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ChestbursterJuvenileEntity;
import net.zalbetra.entity.model.ChestbursterJuvenileModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChestbursterJuvenileRenderer extends GeoEntityRenderer<ChestbursterJuvenileEntity> {
	public ChestbursterJuvenileRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChestbursterJuvenileModel());
	}
}
