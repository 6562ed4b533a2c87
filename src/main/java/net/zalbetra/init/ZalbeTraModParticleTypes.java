/*
 * Declares five simple particle types under the xenomorph_types namespace, created lazily through
 * a Forge deferred register.
 */
package net.zalbetra.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZalbeTraModParticleTypes {
	/**
	 * The entries exist only after REGISTRY is attached to the mod event bus. Each id combines
	 * this namespace with its name, for example xenomorph_types:acid_bubble.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "xenomorph_types");
	public static final RegistryObject<SimpleParticleType> BLOODNORMAL = REGISTRY.register("bloodnormal", () -> new SimpleParticleType(false));
	/**
	 * Passing true lets this particle bypass the client's particle limiting, as SPIT_CLOUD_2 also
	 * does; the three entries that pass false stay subject to it.
	 */
	public static final RegistryObject<SimpleParticleType> ACID_BUBBLE = REGISTRY.register("acid_bubble", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SPIT_CLOUD_2 = REGISTRY.register("spit_cloud_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CREEPERBLOOD = REGISTRY.register("creeperblood", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ENDERBLOOD = REGISTRY.register("enderblood", () -> new SimpleParticleType(false));
}
