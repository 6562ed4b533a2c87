/*
 * Checks the client-side registrations. Each mod entity type must have a renderer of the expected
 * class, and each GeoEntityRenderer's texture must exist on the classpath. A swimmer's one-shot
 * animation must fall back to its idle loop. Each listed mod particle's provider must build a
 * particle.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.entity.XenomorphSwimmerEntity;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModParticleTypes;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

class ClientTest {
	@Test
	@SuppressWarnings("unchecked")
	void everyEntityTypeHasARendererWhoseTextureExists() {
		TestHost host = new TestHost();
		// All registered entity types are listed, and only the xenomorph_types namespace is
		// checked.
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
			if (!id.m_135827_().equals("xenomorph_types"))
				continue;
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) TestHost.LOADER.renderers.get(type);
			// The acid spit alone uses ThrownItemRenderer; every other mod type must use a
			// GeoEntityRenderer.
			assertTrue((type == ZalbeTraModEntities.ACID_SPIT.get() ? ThrownItemRenderer.class : GeoEntityRenderer.class).isInstance(renderer), id.toString());
			if (renderer instanceof GeoEntityRenderer<?>) {
				// The texture is asked of a fresh entity of the type, made in the host level,
				// because the renderer picks it per entity.
				ResourceLocation texture = renderer.m_5478_(type.m_20615_(host.level));
				// The path is looked up as assets/<namespace>/<path> on the test class loader, the
				// same layout as resource packs.
				assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()), id + ": " + texture);
			}
		}
	}

	@Test
	void aSwimmersOneShotAnimationPlaysOnceAndItsIdleLoopComesBack() {
		XenomorphSwimmerEntity swimmer = new TestHost().spawn(ZalbeTraModEntities.XENOMORPH_SWIMMER, 0, 64, 0);
		// Setting animationprocedure starts a one-shot animation by name.
		swimmer.animationprocedure = "xenomorphdrone.attack";
		// First call: the one-shot plays.
		assertEquals("xenomorphdrone.attack", GeckoLibUtil.standInProcess(swimmer));
		// Second call: the one-shot runs out.
		GeckoLibUtil.standInProcess(swimmer);
		// Third call: the idle loop is back, so the one-shot did not repeat.
		assertEquals("xenomorphdrone.idle", GeckoLibUtil.standInProcess(swimmer));
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyModParticleHasAProviderThatBuildsIt() {
		ClientLevel level = new ClientLevel();
		for (SimpleParticleType type : new SimpleParticleType[] { ZalbeTraModParticleTypes.BLOODNORMAL.get(), ZalbeTraModParticleTypes.ACID_BUBBLE.get(),
				ZalbeTraModParticleTypes.SPIT_CLOUD_2.get(), ZalbeTraModParticleTypes.CREEPERBLOOD.get(), ZalbeTraModParticleTypes.ENDERBLOOD.get() }) {
			ParticleProvider provider = TestHost.LOADER.particleProviders.get(type);
			// Built at y 64 with zero velocity; a null result means the provider made nothing.
			assertNotNull(provider.m_6966_(type, level, 0, 64, 0, 0, 0, 0), type.toString());
		}
	}
}
