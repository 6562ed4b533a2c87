/*
 * Binds ScoutWarriorEntity to a freshly built ScoutWarriorModel in GeoEntityRenderer; each
 * renderer instance owns its model, none is shared.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutWarriorEntity;
import net.zalbetra.entity.model.ScoutWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutWarriorRenderer extends GeoEntityRenderer<ScoutWarriorEntity> {
	public ScoutWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutWarriorModel());
	}
}
