/*
 * Draws ScoutWorkerEntity with GeoEntityRenderer and a new ScoutWorkerModel; the lone constructor
 * only forwards the render context to GeckoLib.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutWorkerEntity;
import net.zalbetra.entity.model.ScoutWorkerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutWorkerRenderer extends GeoEntityRenderer<ScoutWorkerEntity> {
	public ScoutWorkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutWorkerModel());
	}
}
