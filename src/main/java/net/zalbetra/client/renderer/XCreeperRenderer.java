/*
 * Renders XCreeperEntity via GeoEntityRenderer, passing the render context and a freshly created
 * XCreeperModel to the GeckoLib base class.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.XCreeperEntity;
import net.zalbetra.entity.model.XCreeperModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XCreeperRenderer extends GeoEntityRenderer<XCreeperEntity> {
	public XCreeperRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XCreeperModel());
	}
}
