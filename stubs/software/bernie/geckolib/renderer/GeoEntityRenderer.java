// Stand-in for GeckoLib 4 (not the real library): only what the mod calls.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	/**
	 * Stand-in check in place of loading the model: the geo and animation files the model names
	 * must be on the classpath under assets/<namespace>/<path>.
	 */
	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
		for (ResourceLocation file : new ResourceLocation[] { model.getModelResource(null), model.getAnimationResource(null) }) {
			String path = "assets/" + file.m_135827_() + "/" + file.m_135815_();
			if (model.getClass().getClassLoader().getResource(path) == null)
				throw new IllegalStateException("missing " + path + " named by " + model.getClass().getName());
		}
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return this.model.getTextureResource(animatable);
	}
}
