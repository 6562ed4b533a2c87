/*
 * Checks that each of the eight laying queen types starts nesting on its first tick, lays its
 * first egg on tick 1400 and lays its second between 300 and 400 ticks later. The egg lay times
 * are set to 300 and 400 in the config while the checks run. Every phase advances one shared level
 * and then asserts on all the queens, so the tick counts add up across the steps. The queen's own
 * class supplies the sack flag through reflection, and eggs are counted by type near each queen.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.init.ZalbeTraModEntities;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.GeckoLibUtil;

class LayingQueenTest {
	private final TestHost host = new TestHost();

	@Test
	void layingQueenNestsLaysAfter1400TicksAndAgainWithinTheConfiguredTime() throws Exception {
		// withConfig writes both values, reloads the configs and runs nestAndLay. Its finally
		// block restores the file and reloads again, even when an assertion fails.
		TestHost.withConfig(this::nestAndLay, "General/Queen egg lay minimum time", 300.0, "General/Queen egg lay maximum time", 400.0);
	}

	private void nestAndLay() throws ReflectiveOperationException {
		List<Supplier<? extends EntityType<? extends LivingEntity>>> types = List.of(ZalbeTraModEntities.QUEEN_LAYING, ZalbeTraModEntities.RUNNER_QUEEN_LAYING,
				ZalbeTraModEntities.SPITTER_QUEEN_LAYING, ZalbeTraModEntities.SWIMMER_QUEEN_LAYING, ZalbeTraModEntities.CRUSHER_QUEEN_LAYING,
				ZalbeTraModEntities.SCOUT_QUEEN_LAYING, ZalbeTraModEntities.MYCELIOMORPH_QUEEN_LAYING, ZalbeTraModEntities.SHIFTER_QUEEN_LAYING);
		List<LivingEntity> queens = new ArrayList<>();
		for (int i = 0; i < types.size(); i++)
			queens.add(host.spawn(types.get(i), 300 * i, 64, 0));
		host.tick(1);
		for (LivingEntity queen : queens)
			assertEquals(List.of("xenomorphqueen.nest"), playing(queen), queen.toString());
		// After this step the level has run 1 + 1398 = 1399 ticks, one short of the first lay.
		host.tick(1398);
		for (LivingEntity queen : queens) {
			assertEquals(0, eggs(queen), queen.toString());
			assertFalse(sack(queen), queen.toString());
		}
		// Tick 1400 brings each queen exactly one egg and sets its sack flag.
		host.tick(1);
		for (LivingEntity queen : queens) {
			assertEquals(1, eggs(queen), queen.toString());
			assertTrue(sack(queen), queen.toString());
		}
		host.tick(2);
		for (LivingEntity queen : queens) {
			assertTrue(playing(queen).contains("xenomorphqueen.nest2"), queen.toString());
			assertTrue(queen.m_21023_(MobEffects.f_19605_), queen.toString());
		}
		// The total is now 1402 + 297 = 1699, which is 299 ticks after the first egg and under the
		// configured minimum of 300, so there is still one egg.
		host.tick(300 - 3);
		for (LivingEntity queen : queens)
			assertEquals(1, eggs(queen), queen.toString());
		// The total is now 1799, which is 399 ticks after the first egg and inside the configured
		// maximum of 400, so a second egg must exist.
		host.tick(400 - 300);
		for (LivingEntity queen : queens)
			assertEquals(2, eggs(queen), queen.toString());
	}

	private static List<String> playing(LivingEntity queen) {
		return List.of(GeckoLibUtil.standInProcess((GeoAnimatable) queen).split(","));
	}

	/**
	 * Reads the public static DATA_sack accessor from the queen's runtime class. It throws if that
	 * class has no such field.
	 */
	private static boolean sack(LivingEntity queen) throws ReflectiveOperationException {
		return (Boolean) queen.m_20088_().m_135370_((EntityDataAccessor<?>) queen.getClass().getField("DATA_sack").get(null));
	}

	/** The eggs at the queen: the water egg for the swimmer queen, the overmorph egg for the others. */
	private long eggs(LivingEntity queen) {
		EntityType<?> egg = (queen.m_6095_() == ZalbeTraModEntities.SWIMMER_QUEEN_LAYING.get() ? ZalbeTraModEntities.AQUTIC_EGG : ZalbeTraModEntities.OVERMORPH_EGG).get();
		// host.all skips removed entities. The filter keeps eggs whose m_20280_ against this queen
		// is under 16.
		return host.all(egg).stream().filter(e -> e.m_20280_(queen) < 16).count();
	}
}
