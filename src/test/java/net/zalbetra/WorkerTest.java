package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.zalbetra.configuration.ConfigConfiguration;
import net.zalbetra.entity.XenomorphWorkerEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;

class WorkerTest {
	/** Sets the work counter to 200, so the worker's next tick runs a work cycle; true when it put resin under the worker. */
	private static boolean cycleSpreads(TestHost host, XenomorphWorkerEntity worker) {
		BlockPos below = BlockPos.m_274561_(worker.m_20185_(), worker.m_20186_() - 1, worker.m_20189_());
		worker.m_21051_(ZalbeTraModAttributes.WORK_TICK_UPDATE.get()).m_22100_(200);
		host.tick(1);
		return host.level.m_8055_(below).m_60734_() == ZalbeTraModBlocks.HIVE_RESIN.get();
	}

	@Test
	void aWorkerSpreadsResinUnderItselfOnItsWorkCycleButNotWithWorkerSpreadOff() {
		TestHost host = new TestHost();
		XenomorphWorkerEntity worker = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 1000, 64, 1000);
		AttributeInstance counter = worker.m_21051_(ZalbeTraModAttributes.WORK_TICK_UPDATE.get());
		host.tick(200);
		assertEquals(200, counter.m_22115_());
		host.tick(1);
		assertEquals(0, counter.m_22115_());
		boolean spread = false;
		for (int i = 0; i < 400 && !spread; i++)
			spread = cycleSpreads(host, worker);
		assertTrue(spread, "no resin in 400 work cycles at 6% each");
		XenomorphWorkerEntity other = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 1100, 64, 1000);
		Boolean before = ConfigConfiguration.WORKERSPREAD.get();
		ConfigConfiguration.WORKERSPREAD.set(false);
		try {
			for (int i = 0; i < 400; i++)
				assertFalse(cycleSpreads(host, other));
		} finally {
			ConfigConfiguration.WORKERSPREAD.set(before);
		}
	}

	@Test
	void aTunnellingWorkerBreaksTheRingAroundItButNotNoWorkerTunnelBlocks() {
		TestHost host = new TestHost();
		for (int y = 40; y < 43; y++)
			host.level.m_46597_(new BlockPos(2000, y, 2000), Blocks.f_50016_.m_49966_());
		BlockPos bedrock = new BlockPos(2001, 41, 2000);
		host.level.m_46597_(bedrock, Blocks.f_50752_.m_49966_());
		XenomorphWorkerEntity worker = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 2000, 40, 2000);
		boolean down = false, up = false;
		for (int i = 0; i < 500 && !down && !up; i++) {
			worker.m_21051_(ZalbeTraModAttributes.WORK_TICK_UPDATE.get()).m_22100_(200);
			host.tick(1);
			down = worker.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_tunneling);
			up = worker.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_tunnelingup);
		}
		assertTrue(down || up, "no tunnel started in 500 work cycles at 2% + 2% each");
		host.tick(16);
		assertSame(Blocks.f_50752_, host.level.m_8055_(bedrock).m_60734_());
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				if (dx != 0 || dz != 0) {
					for (int y = down ? 40 : 41; y < 43; y++)
						if (!new BlockPos(2000 + dx, y, 2000 + dz).equals(bedrock))
							assertSame(Blocks.f_50016_, block(host, 2000 + dx, y, 2000 + dz), dx + " " + y + " " + dz);
					assertSame(Blocks.f_50069_, block(host, 2000 + dx, 39, 2000 + dz));
				}
	}

	private static Block block(TestHost host, int x, int y, int z) {
		return host.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}
}
