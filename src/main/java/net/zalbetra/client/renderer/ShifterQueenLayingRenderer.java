/*
 * Draws ShifterQueenLayingEntity through GeckoLib, handing GeoEntityRenderer a new
 * ShifterQueenLayingModel; nothing is overridden, so default rendering applies throughout.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterQueenLayingEntity;
import net.zalbetra.entity.model.ShifterQueenLayingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterQueenLayingRenderer extends GeoEntityRenderer<ShifterQueenLayingEntity> {
	public ShifterQueenLayingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterQueenLayingModel());
	}
}
