/*
 * Binds ShifterJuvEntity to a new ShifterJuvModel inside GeckoLib's GeoEntityRenderer, which
 * handles all rendering unchanged.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterJuvEntity;
import net.zalbetra.entity.model.ShifterJuvModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterJuvRenderer extends GeoEntityRenderer<ShifterJuvEntity> {
	public ShifterJuvRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterJuvModel());
	}
}
