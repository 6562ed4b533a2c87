/*
 * Binds SwimmerWarriorEntity to a freshly built SwimmerWarriorModel inside GeoEntityRenderer; each
 * renderer instance keeps its own model object.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SwimmerWarriorEntity;
import net.zalbetra.entity.model.SwimmerWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SwimmerWarriorRenderer extends GeoEntityRenderer<SwimmerWarriorEntity> {
	public SwimmerWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SwimmerWarriorModel());
	}
}
