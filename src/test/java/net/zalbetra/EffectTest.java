/*
 * Checks two effects after a single host tick. Gestation must add its three effects while it
 * lasts. The corrosion potion's first effect must bring armour and toughness from 10 down to 6 and
 * 5.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.zalbetra.init.ZalbeTraModMobEffects;
import net.zalbetra.init.ZalbeTraModPotions;

class EffectTest {
	@Test
	void gestationAppliesItsEffectsEachTick() {
		TestHost host = new TestHost();
		LivingEntity pig = host.spawn(() -> EntityType.f_20510_, 0, 64, 0);
		// 100 ticks of gestation, so it is still active after the one tick.
		pig.m_7292_(new MobEffectInstance(ZalbeTraModMobEffects.GESTATION.get(), 100));
		host.tick(1);
		// The message lists every active effect if one is missing.
		assertTrue(pig.m_21023_(MobEffects.f_19612_) && pig.m_21023_(MobEffects.f_19597_) && pig.m_21023_(MobEffects.f_19599_), pig.m_21220_().toString());
	}

	@Test
	void theCorrosionPotionTakesArmourAndToughness() {
		TestHost host = new TestHost();
		LivingEntity player = host.spawn(() -> EntityType.f_20532_, 0, 64, 0);
		// Both attributes get a base of 10 so the results can be compared exactly.
		player.m_21051_(Attributes.f_22284_).m_22100_(10);
		player.m_21051_(Attributes.f_22285_).m_22100_(10);
		// Only the potion's first effect is applied.
		player.m_7292_(new MobEffectInstance(ZalbeTraModPotions.CORROSION_POTION.get().m_43488_().get(0)));
		host.tick(1);
		// 10 becomes 6 for armour and 5 for toughness, within 1e-9.
		assertEquals(6, player.m_21133_(Attributes.f_22284_), 1e-9);
		assertEquals(5, player.m_21133_(Attributes.f_22285_), 1e-9);
	}
}
