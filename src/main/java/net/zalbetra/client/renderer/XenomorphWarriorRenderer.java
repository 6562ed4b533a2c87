/*
 * Binds XenomorphWarriorEntity to its own XenomorphWarriorModel in GeckoLib's GeoEntityRenderer;
 * the Context constructor lets it register as XenomorphWarriorRenderer::new.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XenomorphWarriorEntity;
import net.zalbetra.entity.model.XenomorphWarriorModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XenomorphWarriorRenderer extends GeoEntityRenderer<XenomorphWarriorEntity> {
	public XenomorphWarriorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XenomorphWarriorModel());
	}
}
