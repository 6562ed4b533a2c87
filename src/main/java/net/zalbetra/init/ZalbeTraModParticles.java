/*
 * Binds each of the five custom particle types to the factory that builds its particles on the
 * client. The class listens on the mod event bus on the client side only, so a dedicated server
 * never loads it or the client particle classes it imports.
 */
package net.zalbetra.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zalbetra.client.particle.AcidBubbleParticle;
import net.zalbetra.client.particle.BloodnormalParticle;
import net.zalbetra.client.particle.CreeperbloodParticle;
import net.zalbetra.client.particle.EnderbloodParticle;
import net.zalbetra.client.particle.SpitCloud2Particle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZalbeTraModParticles {
	/**
	 * Runs when the particle engine collects its providers. The sprite-set form hands each factory
	 * the textures loaded for its type.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Every type in ZalbeTraModParticleTypes needs a provider registered here, or the
		// client has nothing to build it with.
		event.registerSpriteSet(ZalbeTraModParticleTypes.BLOODNORMAL.get(), BloodnormalParticle::provider);
		event.registerSpriteSet(ZalbeTraModParticleTypes.ACID_BUBBLE.get(), AcidBubbleParticle::provider);
		event.registerSpriteSet(ZalbeTraModParticleTypes.SPIT_CLOUD_2.get(), SpitCloud2Particle::provider);
		event.registerSpriteSet(ZalbeTraModParticleTypes.CREEPERBLOOD.get(), CreeperbloodParticle::provider);
		event.registerSpriteSet(ZalbeTraModParticleTypes.ENDERBLOOD.get(), EnderbloodParticle::provider);
	}
}
