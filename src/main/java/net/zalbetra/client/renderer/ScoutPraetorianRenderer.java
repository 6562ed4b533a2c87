/*
 * Draws ScoutPraetorianEntity with GeoEntityRenderer and its own ScoutPraetorianModel instance;
 * only the constructor is defined, forwarding the render context unchanged.
 */
package net.zalbetra.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.zalbetra.entity.ScoutPraetorianEntity;
import net.zalbetra.entity.model.ScoutPraetorianModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScoutPraetorianRenderer extends GeoEntityRenderer<ScoutPraetorianEntity> {
	public ScoutPraetorianRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScoutPraetorianModel());
	}
}
