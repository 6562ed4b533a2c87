/*
 * Renders ScoutQueenEntity by passing the render context and a new ScoutQueenModel straight to
 * GeckoLib's GeoEntityRenderer constructor.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutQueenEntity;
import net.zalbetra.entity.model.ScoutQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutQueenRenderer extends GeoEntityRenderer<ScoutQueenEntity> {
	public ScoutQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutQueenModel());
	}
}
