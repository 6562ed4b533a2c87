package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;

class ResinTrapTest {
	/** The procedure that makes traps keeps its condition, which no entity meets; a trap that breaks shows resin breaking where it stood. */
	@Test
	void aTrapThatDiesShowsShortResinBreakingWhereItStood() {
		TestHost host = new TestHost();
		LivingEntity trap = host.spawn(ZalbeTraModEntities.RESINTRAPSMALL, 4000, 64, 4000);
		String breaking = "level event 2001 at 4000 64 4000 (" + Block.m_49956_(ZalbeTraModBlocks.RESIN_SHORT.get().m_49966_()) + ")";
		host.level.standInDrainLog();
		trap.m_6469_(host.level.m_269111_().m_269264_(), 1);
		assertFalse(host.level.standInDrainLog().contains(breaking));
		trap.m_6469_(host.level.m_269111_().m_269264_(), 1000);
		assertTrue(host.level.standInDrainLog().contains(breaking));
	}
}
