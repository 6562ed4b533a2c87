/*
 * Draws WaterFaceHuggerEntity through GeoEntityRenderer with a new WaterFaceHuggerModel,
 * overriding nothing, so GeckoLib's default rendering applies.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.WaterFaceHuggerEntity;
import net.zalbetra.entity.model.WaterFaceHuggerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WaterFaceHuggerRenderer extends GeoEntityRenderer<WaterFaceHuggerEntity> {
	public WaterFaceHuggerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WaterFaceHuggerModel());
	}
}
