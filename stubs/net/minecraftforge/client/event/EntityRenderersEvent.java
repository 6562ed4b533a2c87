// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

		/** A later registration for the same type replaces the earlier one. */
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			this.providers.put(entityType, entityRendererProvider);
		}

		/** Builds each registered renderer once, in registration order. */
		public Map<EntityType<?>, EntityRenderer<?>> standInBuildAll() {
			Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
			this.providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
			return renderers;
		}
	}
}
