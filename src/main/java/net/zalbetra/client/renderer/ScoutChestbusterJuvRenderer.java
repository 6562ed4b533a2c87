/*
 * Draws ScoutChestbusterJuvEntity using GeoEntityRenderer and a new ScoutChestbusterJuvModel; the
 * constructor's Context parameter fits EntityRendererProvider, so ScoutChestbusterJuvRenderer::new
 * can register it.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutChestbusterJuvEntity;
import net.zalbetra.entity.model.ScoutChestbusterJuvModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutChestbusterJuvRenderer extends GeoEntityRenderer<ScoutChestbusterJuvEntity> {
	public ScoutChestbusterJuvRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutChestbusterJuvModel());
	}
}
