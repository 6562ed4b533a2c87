/*
 * Checks kill-driven growth through the host's feed and growth helpers. Every ladder step must
 * replace its caste with the next one at exactly its kill count. Killing a tamed pet must not
 * count. A drone left to its own goals must kill a nearby pig and leave a kin worker alone. Each
 * test gets its own host, and step moves x along by 300 blocks per use so earlier spawns stay out
 * of range.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;

class GrowthTest {
	/**
	 * A new host per test, since JUnit makes a new instance for each test method.
	 */
	private final TestHost host = new TestHost();
	/**
	 * Last x used by step; each call adds 300 before spawning.
	 */
	private int x;

	@Test
	void aTamedVictimIsNoKill() throws ReflectiveOperationException {
		LivingEntity drone = host.spawn(ZalbeTraModEntities.XENOMORPH_DRONE, 0, 64, 0);
		TamableAnimal pet = host.spawn(ZalbeTraModEntities.RUNNER_FRIENDLY, 1, 64, 0);
		// The pet is tamed before it is killed, which is what makes the kill not count.
		pet.m_7105_(true);
		// 1000 damage credited to the drone so the drone is the killer.
		pet.m_6469_(host.level.m_269111_().m_269333_(drone), 1000);
		assertTrue(pet.m_21224_());
		assertEquals(0, TestHost.growth(drone));
	}

	/** The ladders: the caste, the kills its kill procedure takes to replace it, what it becomes. */
	private static final Object[][] LADDERS = {
			{ ZalbeTraModEntities.XENOMORPH_DRONE, 8, ZalbeTraModEntities.XENOMORPH_WARRIOR },
			// WorkerKillProcedure checks the count before raising it: the eleventh kill.
			{ ZalbeTraModEntities.XENOMORPH_WORKER, 11, ZalbeTraModEntities.XENOMORPH_WARRIOR },
			{ ZalbeTraModEntities.XENOMORPH_WARRIOR, 10, ZalbeTraModEntities.XENOMORPH_PRAETORIAN },
			{ ZalbeTraModEntities.XENOMORPH_PRAETORIAN, 10, ZalbeTraModEntities.XENOMORPH_QUEEN },
			{ ZalbeTraModEntities.XENOMORPH_QUEEN, 5, ZalbeTraModEntities.QUEEN_NESTING },
			{ ZalbeTraModEntities.XENOMORPH_RUNNER, 8, ZalbeTraModEntities.RUNNER_WARRIOR },
			{ ZalbeTraModEntities.RUNNER_WORKER, 10, ZalbeTraModEntities.RUNNER_WARRIOR },
			{ ZalbeTraModEntities.RUNNER_WARRIOR, 10, ZalbeTraModEntities.RUNNER_PRAETORIAN },
			{ ZalbeTraModEntities.RUNNER_PRAETORIAN, 10, ZalbeTraModEntities.RUNNER_QUEEN },
			{ ZalbeTraModEntities.RUNNER_QUEEN, 5, ZalbeTraModEntities.RUNNER_QUEEN_NESTING },
			{ ZalbeTraModEntities.XENOMORPH_SPITTER, 8, ZalbeTraModEntities.SPITTER_WARRIOR },
			{ ZalbeTraModEntities.SPITTER_WORKER, 10, ZalbeTraModEntities.SPITTER_WARRIOR },
			{ ZalbeTraModEntities.SPITTER_WARRIOR, 10, ZalbeTraModEntities.SPITTER_PRAETORIAN },
			{ ZalbeTraModEntities.SPITTER_PRAETORIAN, 10, ZalbeTraModEntities.SPITTER_QUEEN },
			{ ZalbeTraModEntities.SPITTER_QUEEN, 5, ZalbeTraModEntities.SPITTER_QUEEN_NESTING },
			{ ZalbeTraModEntities.XENOMORPH_SWIMMER, 10, ZalbeTraModEntities.SWIMMER_WARRIOR },
			{ ZalbeTraModEntities.SWIMMER_WORKER, 10, ZalbeTraModEntities.SWIMMER_WARRIOR },
			{ ZalbeTraModEntities.SWIMMER_WARRIOR, 12, ZalbeTraModEntities.SWIMMER_PRAETORIAN },
			{ ZalbeTraModEntities.SWIMMER_PRAETORIAN, 16, ZalbeTraModEntities.SWIMMER_QUEEN },
			{ ZalbeTraModEntities.XENOMORPH_CRUSHER, 10, ZalbeTraModEntities.CRUSHER_WARRIOR },
			{ ZalbeTraModEntities.CRUSHER_WORKER, 10, ZalbeTraModEntities.CRUSHER_WARRIOR },
			{ ZalbeTraModEntities.CRUSHER_WARRIOR, 10, ZalbeTraModEntities.CRUSHER_PRAETORIAN },
			{ ZalbeTraModEntities.CRUSHER_PRAETORIAN, 10, ZalbeTraModEntities.CRUSHER_QUEEN },
			{ ZalbeTraModEntities.CRUSHER_QUEEN, 5, ZalbeTraModEntities.CRUSHER_QUEEN_NESTING },
			{ ZalbeTraModEntities.SCOUT_DRONE, 8, ZalbeTraModEntities.SCOUT_WARRIOR },
			{ ZalbeTraModEntities.SCOUT_WORKER, 10, ZalbeTraModEntities.SCOUT_WARRIOR },
			{ ZalbeTraModEntities.SCOUT_WARRIOR, 10, ZalbeTraModEntities.SCOUT_PRAETORIAN },
			{ ZalbeTraModEntities.SCOUT_PRAETORIAN, 10, ZalbeTraModEntities.SCOUT_QUEEN },
			{ ZalbeTraModEntities.SCOUT_QUEEN, 5, ZalbeTraModEntities.SCOUT_QUEEN_NESTING },
			{ ZalbeTraModEntities.MYCELIOMORPH, 8, ZalbeTraModEntities.MYCELIOMORPH_WARRIOR },
			{ ZalbeTraModEntities.MYCELIOMORPH_WORKER, 10, ZalbeTraModEntities.MYCELIOMORPH_WARRIOR },
			{ ZalbeTraModEntities.MYCELIOMORPH_WARRIOR, 10, ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN },
			{ ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN, 10, ZalbeTraModEntities.MYCELIOMORPH_QUEEN },
			{ ZalbeTraModEntities.MYCELIOMORPH_QUEEN, 5, ZalbeTraModEntities.MYCELIOMORPH_QUEEN_NESTING },
			{ ZalbeTraModEntities.SHIFTER_DRONE, 8, ZalbeTraModEntities.SHIFTER_WARRIOR },
			{ ZalbeTraModEntities.SHIFTER_WORKER, 10, ZalbeTraModEntities.SHIFTER_WARRIOR },
			{ ZalbeTraModEntities.SHIFTER_WARRIOR, 10, ZalbeTraModEntities.SHIFTER_PRAETORIAN },
			{ ZalbeTraModEntities.SHIFTER_PRAETORIAN, 10, ZalbeTraModEntities.SHIFTER_QUEEN },
			{ ZalbeTraModEntities.SHIFTER_QUEEN, 5, ZalbeTraModEntities.SHIFTER_QUEEN_NESTING } };

	@Test
	@SuppressWarnings("unchecked")
	void eachLadderStepTurnsTheCasteIntoTheNextAtItsCount() throws ReflectiveOperationException {
		for (Object[] ladder : LADDERS)
			step((Supplier<? extends EntityType<? extends LivingEntity>>) ladder[0], (Integer) ladder[1], (Supplier<? extends EntityType<?>>) ladder[2]);
		// The swimmer queen lays only in water, at its twentieth kill.
		host.level.m_46597_(BlockPos.m_274561_(x + 300, 64, 0), Blocks.f_49990_.m_49966_());
		// In water the swimmer queen's 20th kill makes it a laying queen.
		step(ZalbeTraModEntities.SWIMMER_QUEEN, 20, ZalbeTraModEntities.SWIMMER_QUEEN_LAYING);
	}

	@Test
	void aDroneHuntsAMobByItsOwnGoalsAndLeavesItsKinAlone() throws ReflectiveOperationException {
		// Pig 4 blocks from the first drone.
		LivingEntity drone = host.spawn(ZalbeTraModEntities.XENOMORPH_DRONE, 0, 64, 0);
		LivingEntity pig = host.spawn(() -> EntityType.f_20510_, 4, 64, 0);
		// A second drone 3 blocks from a worker, far from the first pair, to show it does not
		// attack its kin.
		host.spawn(ZalbeTraModEntities.XENOMORPH_DRONE, 500, 64, 0);
		LivingEntity kin = host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 503, 64, 0);
		// 300 ticks lets the drone reach and kill the pig with its own goals.
		host.tick(300);
		assertTrue(pig.m_21223_() <= 0);
		// One kill counted.
		assertEquals(1, TestHost.growth(drone));
		// The worker is untouched: its health is still its maximum.
		assertEquals(kin.m_21233_(), kin.m_21223_());
	}

	/** One kill short of the count the caste has grown and stays; the last kill replaces it. */
	private void step(Supplier<? extends EntityType<? extends LivingEntity>> caste, int kills, Supplier<? extends EntityType<?>> next) throws ReflectiveOperationException {
		// Spawned 300 blocks past the last step, away from earlier spawns.
		LivingEntity grower = host.spawn(caste, x += 300, 64, 0);
		// Registry id used as the failure message.
		String name = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(caste.get()));
		// kills − 1 feeds; for the drone ladder, 7 of 8.
		for (int i = 1; i < kills; i++)
			host.feed(grower);
		assertFalse(grower.m_213877_(), name);
		// Growth counts every feed so far: 7 for the drone ladder.
		assertEquals(kills - 1, TestHost.growth(grower), name);
		// The last feed must replace the caste.
		host.feed(grower);
		assertTrue(grower.m_213877_(), name);
		// Exactly one entity of the next caste, where the old one stood.
		assertEquals(1, host.all(next.get()).stream().filter(e -> e.m_20280_(grower) < 1).count(), name);
	}
}
