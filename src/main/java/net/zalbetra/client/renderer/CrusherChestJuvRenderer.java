/*
 * Renders CrusherChestJuvEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new CrusherChestJuvModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherChestJuvEntity;
import net.zalbetra.entity.model.CrusherChestJuvModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherChestJuvRenderer extends GeoEntityRenderer<CrusherChestJuvEntity> {
	public CrusherChestJuvRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherChestJuvModel());
	}
}
