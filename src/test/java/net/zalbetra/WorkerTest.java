/*
 * Checks the worker's work cycle. A WORK_TICK_UPDATE counter rises each tick, and on the tick
 * after it reads 200 it resets to 0 and runs the cycle. That cycle may spread HIVE_RESIN under the
 * worker, but not with the worker spread config off or with the resin cooldown flag set. Each
 * tunnel procedure, run after its flag is set, breaks the ring of blocks around the worker from a
 * given row upward, sparing the bedrock block.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiConsumer;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.zalbetra.entity.XenomorphWorkerEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.WorkerDroneTunnelProcedure;
import net.zalbetra.procedures.WorkerDroneTunnelUpProcedure;

class WorkerTest {
	/** Sets the work counter to 200, so the worker's next tick runs a work cycle; true when it put resin under the worker. */
	private static boolean cycleSpreads(TestHost host, XenomorphWorkerEntity worker) {
		BlockPos below = BlockPos.m_274561_(worker.m_20185_(), worker.m_20186_() - 1, worker.m_20189_());
		// Setting the counter to 200 skips the 200 ticks it would take to climb there.
		worker.m_21051_(ZalbeTraModAttributes.WORK_TICK_UPDATE.get()).m_22100_(200);
		host.tick(1);
		// A resin block already under the worker also returns true. Callers stop at the first true
		// or use a fresh spot.
		return host.level.m_8055_(below).m_60734_() == ZalbeTraModBlocks.HIVE_RESIN.get();
	}

	@Test
	void aWorkerSpreadsResinUnderItselfOnItsWorkCycleButNotWithWorkerSpreadOff() throws Exception {
		TestHost host = new TestHost();
		XenomorphWorkerEntity worker = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 1000, 64, 1000);
		AttributeInstance counter = worker.m_21051_(ZalbeTraModAttributes.WORK_TICK_UPDATE.get());
		host.tick(200);
		// After 200 ticks the counter reads 200.
		assertEquals(200, counter.m_22115_());
		host.tick(1);
		// The 201st tick resets the counter to 0.
		assertEquals(0, counter.m_22115_());
		boolean spread = false;
		// The failure message assumes 6% per cycle. At that rate, all 400 cycles failing has a
		// probability of 0.94^400, about 2e-11.
		for (int i = 0; i < 400 && !spread; i++)
			spread = cycleSpreads(host, worker);
		assertTrue(spread, "no resin in 400 work cycles at 6% each");
		// A second worker at x 1100 stands on ground the first worker never touched, so any resin
		// it finds comes from its own cycles.
		XenomorphWorkerEntity other = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 1100, 64, 1000);
		TestHost.withConfig(() -> {
			for (int i = 0; i < 400; i++)
				assertFalse(cycleSpreads(host, other));
		}, "General/Worker Spread Hive Resin", false);
	}

	@Test
	void aWorkerOnItsCooldownsNeitherSpreadsResinNorStartsATunnel() {
		TestHost host = new TestHost();
		XenomorphWorkerEntity worker = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 1200, 64, 1000);
		// Both cooldown flags are set before any cycle runs.
		worker.m_20088_().m_135381_(XenomorphWorkerEntity.DATA_ResinCooldown, true);
		worker.m_20088_().m_135381_(XenomorphWorkerEntity.DATA_TunnelCooldown, true);
		for (int i = 0; i < 400; i++) {
			assertFalse(cycleSpreads(host, worker));
			// Neither tunnel flag may turn on in any of the 400 cycles.
			assertFalse(worker.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_tunneling) || worker.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_tunnelingup));
		}
	}

	/** The work cycle starts a tunnel by chance; here each tunnel is started as the cycle starts it: its flag set, then its procedure. */
	@Test
	void eachTunnelBreaksTheRingAroundTheWorkerButNotNoWorkerTunnelBlocks() {
		TestHost host = new TestHost();
		// The downward tunnel is expected to break the ring from row 40, and the upward tunnel
		// from row 41.
		dig(host, 2000, XenomorphWorkerEntity.DATA_tunneling, WorkerDroneTunnelProcedure::execute, 40);
		dig(host, 2100, XenomorphWorkerEntity.DATA_tunnelingup, WorkerDroneTunnelUpProcedure::execute, 41);
	}

	/** A worker at (x, 40, 2000) in stone with bedrock beside it at y 41 digs: the ring from row {@code from} to 42 is broken, the rest and the bedrock stay. */
	private static void dig(TestHost host, int x, EntityDataAccessor<Boolean> flag, BiConsumer<LevelAccessor, Entity> tunnel, int from) {
		for (int y = 40; y < 43; y++)
			host.level.m_46597_(new BlockPos(x, y, 2000), Blocks.f_50016_.m_49966_());
		BlockPos bedrock = new BlockPos(x + 1, 41, 2000);
		// The block placed at x + 1, y 41 sits in the ring and must survive the dig.
		host.level.m_46597_(bedrock, Blocks.f_50752_.m_49966_());
		XenomorphWorkerEntity worker = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, x, 40, 2000);
		worker.m_20088_().m_135381_(flag, true);
		// The procedure is called directly with the flag already set, in the order the work cycle
		// uses.
		tunnel.accept(host.level, worker);
		// 16 ticks give the dig time to finish before the checks.
		host.tick(16);
		// The block at the bedrock position must still be f_50752_.
		assertSame(Blocks.f_50752_, host.level.m_8055_(bedrock).m_60734_());
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				if (dx != 0 || dz != 0) {
					// The bedrock position is skipped here and checked on its own above. Each of
					// the eight neighbours, for rows 39 to 42, must be f_50016_ from row from
					// upward and f_50069_ below it. For the upward tunnel (from 41), rows 39 and
					// 40 must stay.
					for (int y = 39; y < 43; y++)
						if (!new BlockPos(x + dx, y, 2000 + dz).equals(bedrock))
							assertSame(y >= from ? Blocks.f_50016_ : Blocks.f_50069_, block(host, x + dx, y, 2000 + dz), dx + " " + y + " " + dz);
				}
	}

	private static Block block(TestHost host, int x, int y, int z) {
		return host.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}
}
