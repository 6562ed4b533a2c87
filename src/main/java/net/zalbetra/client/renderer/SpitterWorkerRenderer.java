/*
 * Renders SpitterWorkerEntity with GeoEntityRenderer and a freshly built SpitterWorkerModel; the
 * lone constructor forwards the render context unchanged.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterWorkerEntity;
import net.zalbetra.entity.model.SpitterWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterWorkerRenderer extends GeoEntityRenderer<SpitterWorkerEntity> {
	public SpitterWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterWorkerModel());
	}
}
