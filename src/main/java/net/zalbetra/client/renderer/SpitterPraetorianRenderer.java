/*
 * Binds SpitterPraetorianEntity to its own SpitterPraetorianModel inside GeoEntityRenderer; the
 * constructor only forwards the render context and that model.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.SpitterPraetorianEntity;
import net.zalbetra.entity.model.SpitterPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpitterPraetorianRenderer extends GeoEntityRenderer<SpitterPraetorianEntity> {
	public SpitterPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpitterPraetorianModel());
	}
}
