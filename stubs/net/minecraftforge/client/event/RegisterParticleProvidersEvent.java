// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	private final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> registrations = new LinkedHashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		this.registrations.put(type, registration);
	}

	/** Builds each provider once, with its own (empty) sprite set. */
	public Map<ParticleType<?>, ParticleProvider<?>> standInBuildProviders() {
		Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
		this.registrations.forEach((type, registration) -> providers.put(type, registration.create(new SpriteSet() {
		})));
		return providers;
	}
}
