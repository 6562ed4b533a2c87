/*
 * Fires the acid sprayer once in a TestHost level and follows the one AcidSpitEntity it makes
 * through the host's ticks. The sprayer helper spawns a player, turns it, equips the sprayer and
 * calls the item's use method directly. The first test checks the spit's speed, its particle trail
 * and that a cow in its path is hurt. The second checks that a spit meeting a block is removed.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.zalbetra.entity.AcidSpitEntity;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModItems;

class AcidSprayerTest {
	/**
	 * The spit exists as soon as use returns, before any tick, and both tests read it right away;
	 * rotation 0 sends it along +z, where both tests put their target.
	 */
	private static Player sprayer(TestHost host, double x) {
		Player player = host.spawn(() -> EntityType.f_20532_, x, 64, 0);
		player.m_146922_(0);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ZalbeTraModItems.ACID_SPRAYER.get()));
		player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(host.level, player, InteractionHand.MAIN_HAND);
		return player;
	}

	@Test
	void theSprayerFiresASpitThatFliesWithParticlesAndHurtsWhatItHits() {
		TestHost host = new TestHost();
		host.level.m_46597_(new BlockPos(0, 63, 3), ZalbeTraModBlocks.PLASTIC.get().m_49966_());
		LivingEntity cow = host.spawn(() -> EntityType.f_20557_, 0, 64, 3);
		sprayer(host, 0);
		AcidSpitEntity spit = host.all(AcidSpitEntity.class).get(0);
		double z = spit.m_20189_();
		// Read once and discarded to empty the log, so the check after the tick sees only what
		// that tick wrote.
		host.level.standInDrainLog();
		host.tick(1);
		// More than one block of z in a single tick.
		assertTrue(spit.m_20189_() > z + 1, "moved to " + spit.m_20189_());
		assertTrue(host.level.standInDrainLog().stream().anyMatch(line -> line.contains("xenomorph_types:acid_bubble")));
		host.tick(3);
		// Three more ticks are enough for the spit to reach the cow at z 3 and for the spit to be
		// gone.
		assertTrue(cow.m_21223_() < cow.m_21233_());
		assertTrue(host.all(AcidSpitEntity.class).isEmpty());
	}

	@Test
	void aSpitStuckInABlockIsGone() {
		TestHost host = new TestHost();
		// A solid block three ahead on z at y 65, in the spit's path, with nothing living in the
		// way.
		host.level.m_46597_(new BlockPos(100, 65, 3), ZalbeTraModBlocks.PLASTIC.get().m_49966_());
		sprayer(host, 100);
		// Exactly one spit before any tick, so the later empty list can only mean this spit was
		// removed.
		assertEquals(1, host.all(AcidSpitEntity.class).size());
		host.tick(4);
		assertTrue(host.all(AcidSpitEntity.class).isEmpty());
	}
}
