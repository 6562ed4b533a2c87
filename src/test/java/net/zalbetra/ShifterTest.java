/*
 * Checks shifter behaviour in two ways. A hit of zero damage sometimes moves the drone, and every
 * move must log enderblood particles one block above the old spot plus the teleport sound at the
 * old spot. Any move stays within 8 blocks on x and z. The praetorian refuses three damage sources
 * without losing health and takes damage from a fourth.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.zalbetra.init.ZalbeTraModEntities;

class ShifterTest {
	@Test
	void aHitShifterSometimesBlinksAwayLeavingEnderBloodAndTheTeleportSound() {
		TestHost host = new TestHost();
		LivingEntity shifter = host.spawn(ZalbeTraModEntities.SHIFTER_DRONE, 5000, 64, 5000);
		int moves = 0;
		for (int i = 0; i < 60; i++) {
			double x = shifter.m_20185_(), y = shifter.m_20186_(), z = shifter.m_20189_();
			// Draining the log first leaves only the events of this one hit for the checks.
			host.level.standInDrainLog();
			shifter.m_6469_(host.level.m_269111_().m_269264_(), 0);
			List<String> log = host.level.standInDrainLog();
			// Only x and z are compared, so a purely vertical move would not count as one.
			boolean moved = shifter.m_20185_() != x || shifter.m_20189_() != z;
			// The particles are logged at the block one above the position before the hit.
			assertEquals(moved, log.contains("particles xenomorph_types:enderblood x10 at " + BlockPos.m_274561_(x, y + 1, z)), log::toString);
			assertEquals(moved, log.contains("sound minecraft:entity.enderman.teleport at " + BlockPos.m_274561_(x, y, z)), log::toString);
			assertTrue(Math.abs(shifter.m_20185_() - x) <= 8 && Math.abs(shifter.m_20189_() - z) <= 8);
			moves += moved ? 1 : 0;
		}
		// The failure message assumes a 30% chance per hit. At that rate, no move in 60 hits has a
		// probability of 0.7^60, about 5e-10.
		assertTrue(moves > 0 && moves < 60, moves + " of 60 hits dodged at 30%");
	}

	@Test
	void shiftersRefuseArrowsTridentsAndAnvilsButTakeOtherHits() {
		TestHost host = new TestHost();
		LivingEntity shifter = host.spawn(ZalbeTraModEntities.SHIFTER_PRAETORIAN, 5100, 64, 5000);
		Player player = host.spawn(() -> EntityType.f_20532_, 5103, 64, 5000);
		DamageSources sources = host.level.m_269111_();
		float health = shifter.m_21223_();
		// The first source is built with m_269418_ from a fresh ACID_SPIT entity and the player.
		assertFalse(shifter.m_6469_(sources.m_269418_(ZalbeTraModEntities.ACID_SPIT.get().m_20615_(host.level), player), 5));
		assertFalse(shifter.m_6469_(new DamageSource(DamageTypes.f_268714_, player), 5));
		// This source has a damage type and no entity.
		assertFalse(shifter.m_6469_(new DamageSource(DamageTypes.f_268482_), 5));
		// None of the three refused hits may change health.
		assertEquals(health, shifter.m_21223_());
		// A source made by m_269075_ from the player must be accepted and lower health.
		assertTrue(shifter.m_6469_(sources.m_269075_(player), 5));
		assertTrue(shifter.m_21223_() < health);
	}
}
