/*
 * Draws ScoutQueenNestingEntity through GeoEntityRenderer with a new ScoutQueenNestingModel,
 * overriding nothing, so rendering follows GeckoLib's default path throughout.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutQueenNestingEntity;
import net.zalbetra.entity.model.ScoutQueenNestingModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutQueenNestingRenderer extends GeoEntityRenderer<ScoutQueenNestingEntity> {
	public ScoutQueenNestingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutQueenNestingModel());
	}
}
