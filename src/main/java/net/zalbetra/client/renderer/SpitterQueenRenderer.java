/*
 * Draws SpitterQueenEntity via GeckoLib, handing GeoEntityRenderer a new SpitterQueenModel; each
 * renderer instance owns a separate model object.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterQueenEntity;
import net.zalbetra.entity.model.SpitterQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterQueenRenderer extends GeoEntityRenderer<SpitterQueenEntity> {
	public SpitterQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterQueenModel());
	}
}
