package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.init.ZalbeTraModEntities;

class HuntTest {
	@Test
	void aDroneHuntsAMobByItsOwnGoalsAndLeavesItsKinAlone() throws ReflectiveOperationException {
		TestHost host = new TestHost();
		LivingEntity drone = host.spawn(ZalbeTraModEntities.XENOMORPH_DRONE, 0, 64, 0);
		LivingEntity pig = host.spawn(() -> EntityType.f_20510_, 4, 64, 0);
		host.spawn(ZalbeTraModEntities.XENOMORPH_DRONE, 500, 64, 0);
		LivingEntity kin = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 503, 64, 0);
		host.tick(300);
		assertTrue(pig.m_21223_() <= 0);
		assertEquals(1, TestHost.growth(drone));
		assertEquals(kin.m_21233_(), kin.m_21223_());
	}
}
