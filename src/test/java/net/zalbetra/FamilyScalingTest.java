package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.zalbetra.init.ZalbeTraModEntities;

class FamilyScalingTest {
	@Test
	void aFamilyMemberJoinsScaledByItsFamilysMultipliersFromTheFileAndHealed() throws Exception {
		TestHost host = new TestHost();
		LivingEntity plainRunner = host.spawn(ZalbeTraModEntities.XENOMORPH_RUNNER, 0, 64, 0);
		LivingEntity plainHugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 0, 64, 20);
		TestHost.withConfig(() -> {
			LivingEntity runner = host.spawn(ZalbeTraModEntities.XENOMORPH_RUNNER, 40, 64, 0);
			LivingEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 40, 64, 20);
			Attribute[] attributes = { Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22279_, Attributes.f_22284_ };
			double[] multipliers = { 2, 3, 0.5, 1.5 };
			for (int i = 0; i < attributes.length; i++) {
				assertEquals(plainRunner.m_21051_(attributes[i]).m_22115_() * multipliers[i], runner.m_21051_(attributes[i]).m_22115_(), 1e-9, attributes[i].toString());
				assertEquals(plainHugger.m_21133_(attributes[i]), hugger.m_21133_(attributes[i]), 1e-9, attributes[i].toString());
			}
			assertEquals(runner.m_21233_(), runner.m_21223_(), 1e-6);
		}, "Attributes/Xenomorph runner/Health multiplier", 2.0, "Attributes/Xenomorph runner/Damage multiplier", 3.0,
				"Attributes/Xenomorph runner/Speed multiplier", 0.5, "Attributes/Xenomorph runner/Armour multiplier", 1.5,
				"Attributes/Xenomorph (normal)/Health multiplier", 7.0);
	}
}
