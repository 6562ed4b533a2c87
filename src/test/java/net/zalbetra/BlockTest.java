/*
 * Checks when hive resin spreads onto its neighbours by calling its random tick directly. The
 * resin sits with plastic on five sides, two of which are then swapped for bedrock and the stem. A
 * pig stands on the south side and a drone stands 10 blocks east. Spreading is tried with a
 * 2-block range, with spreading turned off, and with the defaults, and only the last may convert
 * anything.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;

class BlockTest {
	private static final BlockPos RESIN = new BlockPos(200, 64, 200);
	private static final List<Direction> SIDES = List.of(Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

	/** Random ticks the resin 200 times; returns how many of its five sides became resin (the top is air and must stay so). */
	private static int spread(TestHost host) {
		// spread reads the state once and reuses it for all 200 ticks, which is fine since the
		// resin block itself never changes here.
		Block resin = ZalbeTraModBlocks.HIVE_RESIN.get();
		BlockState state = host.level.m_8055_(RESIN);
		for (int i = 0; i < 200; i++)
			resin.m_213898_(state, host.level, RESIN, host.level.m_213780_());
		// The top side is never given a block, so resin must not appear in the air above.
		assertTrue(host.level.m_8055_(RESIN.m_121945_(Direction.UP)).m_60795_());
		// Counts resin on the five non-top sides; the tests expect 0 or 3.
		return (int) SIDES.stream().filter(side -> host.level.m_8055_(RESIN.m_121945_(side)).m_60713_(resin)).count();
	}

	@Test
	void hiveResinSpreadsOnlyWithSpreadOnAndAXenomorphInRangeAndNotOntoSpreadableBlocks() throws Exception {
		TestHost host = new TestHost();
		host.level.m_46597_(RESIN, ZalbeTraModBlocks.HIVE_RESIN.get().m_49966_());
		for (Direction side : SIDES)
			host.level.m_46597_(RESIN.m_121945_(side), ZalbeTraModBlocks.PLASTIC.get().m_49966_());
		// Bedrock and the stem are in the minecraft:spreadable tag.
		host.level.m_46597_(RESIN.m_121945_(Direction.DOWN), Blocks.f_50752_.m_49966_());
		host.level.m_46597_(RESIN.m_121945_(Direction.NORTH), ZalbeTraModBlocks.HIVE_RESIN_STEM.get().m_49966_());
		// The pig stands on the south plastic, so that side must still convert with a mob on it.
		host.spawn(() -> EntityType.f_20510_, 200, 65, 201);
		host.spawn(ZalbeTraModEntities.XENOMORPH_DRONE, 210, 64, 200);
		// With the range at 2.0 the drone 10 blocks away is out of range, so nothing may change;
		// withConfig runs the check with the setting in place.
		TestHost.withConfig(() -> assertEquals(0, spread(host)), "General/Resin spread range", 2.0);
		TestHost.withConfig(() -> assertEquals(0, spread(host)), "General/Hive Resin Spread", false);
		// The resin must take random ticks, or the game would never call the method spread drives.
		assertTrue(ZalbeTraModBlocks.HIVE_RESIN.get().m_6724_(host.level.m_8055_(RESIN)));
		// Default settings: west, east and south convert, 3 of 5; both earlier runs left the
		// plastic alone, so all three are still there to convert.
		assertEquals(3, spread(host));
		assertTrue(host.level.m_8055_(RESIN.m_121945_(Direction.DOWN)).m_60713_(Blocks.f_50752_));
		assertTrue(host.level.m_8055_(RESIN.m_121945_(Direction.NORTH)).m_60713_(ZalbeTraModBlocks.HIVE_RESIN_STEM.get()));
	}
}
