/*
 * Draws SwimmerQueenEntity via GeckoLib, handing GeoEntityRenderer a new SwimmerQueenModel; no
 * method is overridden, so rendering is the default.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerQueenEntity;
import net.zalbetra.entity.model.SwimmerQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerQueenRenderer extends GeoEntityRenderer<SwimmerQueenEntity> {
	public SwimmerQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerQueenModel());
	}
}
