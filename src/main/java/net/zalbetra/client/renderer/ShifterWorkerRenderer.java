/*
 * Renders ShifterWorkerEntity by passing the render context and a freshly created
 * ShifterWorkerModel to GeoEntityRenderer, overriding nothing.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterWorkerEntity;
import net.zalbetra.entity.model.ShifterWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterWorkerRenderer extends GeoEntityRenderer<ShifterWorkerEntity> {
	public ShifterWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterWorkerModel());
	}
}
