/*
 * Binds ShifterQueenEntity to a new ShifterQueenModel in GeckoLib's GeoEntityRenderer; each
 * renderer instance keeps its own model object.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterQueenEntity;
import net.zalbetra.entity.model.ShifterQueenModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterQueenRenderer extends GeoEntityRenderer<ShifterQueenEntity> {
	public ShifterQueenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterQueenModel());
	}
}
