/*
 * Binds SpitterWarriorEntity to a new SpitterWarriorModel in GeoEntityRenderer, which performs all
 * rendering with no overrides here.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterWarriorEntity;
import net.zalbetra.entity.model.SpitterWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterWarriorRenderer extends GeoEntityRenderer<SpitterWarriorEntity> {
	public SpitterWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterWarriorModel());
	}
}
