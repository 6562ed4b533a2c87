/*
 * Draws ShifterWarriorEntity with GeoEntityRenderer and a new ShifterWarriorModel, leaving every
 * rendering and animation step to the GeckoLib base class.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterWarriorEntity;
import net.zalbetra.entity.model.ShifterWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterWarriorRenderer extends GeoEntityRenderer<ShifterWarriorEntity> {
	public ShifterWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterWarriorModel());
	}
}
