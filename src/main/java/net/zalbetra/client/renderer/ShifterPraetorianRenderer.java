/*
 * Renders ShifterPraetorianEntity with GeoEntityRenderer and its own ShifterPraetorianModel
 * instance; the constructor just forwards the render context along with that model.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ShifterPraetorianEntity;
import net.zalbetra.entity.model.ShifterPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterPraetorianRenderer extends GeoEntityRenderer<ShifterPraetorianEntity> {
	public ShifterPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterPraetorianModel());
	}
}
