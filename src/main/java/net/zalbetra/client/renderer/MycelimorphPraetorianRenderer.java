/*
 * Renders MycelimorphPraetorianEntity through GeckoLib's GeoEntityRenderer, giving each renderer
 * built a new MycelimorphPraetorianModel for its geometry, texture and animation.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.MycelimorphPraetorianEntity;
import net.zalbetra.entity.model.MycelimorphPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MycelimorphPraetorianRenderer extends GeoEntityRenderer<MycelimorphPraetorianEntity> {
	public MycelimorphPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MycelimorphPraetorianModel());
	}
}
