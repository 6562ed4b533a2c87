/*
 * Draws RunnerWarriorEntity via GeckoLib, passing the render context and a freshly built
 * RunnerWarriorModel to GeoEntityRenderer, which does all rendering unchanged.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.RunnerWarriorEntity;
import net.zalbetra.entity.model.RunnerWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunnerWarriorRenderer extends GeoEntityRenderer<RunnerWarriorEntity> {
	public RunnerWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RunnerWarriorModel());
	}
}
