/*
 * Checks how each juvenile grows up. With growth time set to 200 ticks, one of each line near a
 * laying queen becomes its worker and one far away becomes its drone. A juvenile killed early
 * leaves nothing. Fed five kills, a juvenile becomes its drone at once. LINES holds each line's
 * juvenile, worker and drone suppliers in that order.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;

class JuvenileEvolutionTest {
	/** Each line: juvenile, its worker (laying queen near), its drone (none near). */
	private static final Supplier<?>[][] LINES = {
			{ ZalbeTraModEntities.CHESTBURSTER_JUVENILE, ZalbeTraModEntities.XENOMORPH_WORKER, ZalbeTraModEntities.XENOMORPH_DRONE },
			{ ZalbeTraModEntities.CHEST_BURSTER_JUVENILE_RUNNER, ZalbeTraModEntities.RUNNER_WORKER, ZalbeTraModEntities.XENOMORPH_RUNNER },
			{ ZalbeTraModEntities.SPITTER_CHESTBURSTER_JUVENILE, ZalbeTraModEntities.SPITTER_WORKER, ZalbeTraModEntities.XENOMORPH_SPITTER },
			{ ZalbeTraModEntities.SWIMMER_JUV, ZalbeTraModEntities.SWIMMER_WORKER, ZalbeTraModEntities.XENOMORPH_SWIMMER },
			{ ZalbeTraModEntities.CRUSHER_CHEST_JUV, ZalbeTraModEntities.CRUSHER_WORKER, ZalbeTraModEntities.XENOMORPH_CRUSHER },
			{ ZalbeTraModEntities.SCOUT_CHESTBUSTER_JUV, ZalbeTraModEntities.SCOUT_WORKER, ZalbeTraModEntities.SCOUT_DRONE },
			{ ZalbeTraModEntities.MYCELIO_CHEST_BURSTER_JUV, ZalbeTraModEntities.MYCELIOMORPH_WORKER, ZalbeTraModEntities.MYCELIOMORPH },
			{ ZalbeTraModEntities.SHIFTER_JUV, ZalbeTraModEntities.SHIFTER_WORKER, ZalbeTraModEntities.SHIFTER_DRONE } };
	private final TestHost host = new TestHost();
	/**
	 * Passed to the config and used to time the ticks below.
	 */
	private final int growthTime = 200;

	@Test
	void juvenileBecomesItsLinesWorkerNearALayingQueenAndItsDroneWithoutButNothingIfKilled() throws Exception {
		TestHost.withConfig(this::growUp, "General/chestburster growth time", (double) growthTime);
	}

	private void growUp() {
		// The laying queen at the origin is what makes the nearby juveniles become workers.
		host.spawn(ZalbeTraModEntities.QUEEN_LAYING, 0, 64, 0);
		for (int i = 0; i < LINES.length; i++) {
			// Near the queen at z 10, 3 blocks apart.
			spawn(LINES[i][0], 10 + 3 * i, 10);
			// At x 1000 and beyond, too far from the queen, so these become drones.
			spawn(LINES[i][0], 1000 + 3 * i, 0);
		}
		// A third chestburster juvenile at x 2000, killed below, must produce nothing.
		LivingEntity killed = host.spawn(ZalbeTraModEntities.CHESTBURSTER_JUVENILE, 2000, 64, 0);
		host.tick(10);
		killed.m_6469_(host.level.m_269111_().m_269264_(), 1000);
		assertTrue(killed.m_21224_());
		// 10 + 189 = 199 ticks: one short of the growth time.
		host.tick(growthTime - 11);
		for (Supplier<?>[] line : LINES)
			assertEquals(2, host.all(type(line[0])).size(), name(line[0]));
		// Tick 200: every juvenile grows up.
		host.tick(1);
		for (Supplier<?>[] line : LINES) {
			assertTrue(host.all(type(line[0])).isEmpty(), name(line[0]));
			List<Entity> workers = host.all(type(line[1]));
			List<Entity> drones = host.all(type(line[2]));
			assertEquals(1, workers.size(), name(line[1]));
			// The worker is the one from the near group (x below 500).
			assertTrue(workers.get(0).m_20185_() < 500, name(line[1]));
			// Exactly one drone per line, so the killed juvenile made none.
			assertEquals(1, drones.size(), name(line[2]));
			assertTrue(drones.get(0).m_20185_() > 500, name(line[2]));
		}
	}

	@Test
	void theFifthKillEvolvesAJuvenile() throws ReflectiveOperationException {
		for (int i = 0; i < LINES.length; i++) {
			LivingEntity juvenile = spawn(LINES[i][0], 300 * i, 0);
			for (int kill = 0; kill < 4; kill++)
				host.feed(juvenile);
			// Four feeds count as four kills and do not replace the juvenile yet.
			assertEquals(4, TestHost.growth(juvenile), name(LINES[i][0]));
			assertFalse(juvenile.m_213877_(), name(LINES[i][0]));
			// The fifth feed replaces it.
			host.feed(juvenile);
			assertTrue(juvenile.m_213877_(), name(LINES[i][0]));
			assertEquals(1, host.all(type(LINES[i][2])).size(), name(LINES[i][2]));
		}
	}

	@SuppressWarnings("unchecked")
	private LivingEntity spawn(Supplier<?> type, double x, double z) {
		// The cast lets host.spawn take a LINES entry, which only holds a Supplier<?>.
		return host.spawn(() -> (EntityType<LivingEntity>) type.get(), x, 64, z);
	}

	private static EntityType<?> type(Supplier<?> type) {
		return (EntityType<?>) type.get();
	}

	private static String name(Supplier<?> type) {
		// Registry id of the type, used in failure messages.
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type(type)));
	}
}
