/*
 * Renders CrusherWarriorEntity through GeckoLib's GeoEntityRenderer, giving each renderer built a
 * new CrusherWarriorModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.CrusherWarriorEntity;
import net.zalbetra.entity.model.CrusherWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrusherWarriorRenderer extends GeoEntityRenderer<CrusherWarriorEntity> {
	public CrusherWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CrusherWarriorModel());
	}
}
