/*
 * Binds ScoutFriendlyEntity to a freshly created ScoutFriendlyModel in GeoEntityRenderer; drawing
 * and animation are left entirely to the GeckoLib base class.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutFriendlyEntity;
import net.zalbetra.entity.model.ScoutFriendlyModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutFriendlyRenderer extends GeoEntityRenderer<ScoutFriendlyEntity> {
	public ScoutFriendlyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutFriendlyModel());
	}
}
