/*
 * Queues a chestburster to evolve along the runner line after the configured BURSTERGROWTH delay,
 * unless it is a TamableAnimal whose m_21824_ is true.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class ChestBursterJuvenileRunnerGrowProcedure {
	/**
	 * The config value is truncated to an int, so 600.9 becomes 600. The lambda captures world and
	 * entity, so the entity's state is only judged when the queued work runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Tamed entities do not grow
		if
		(!((entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_())))
		ZalbeTraMod.queueServerWork((int) ((double) ConfigConfiguration.BURSTERGROWTH.get()), () ->
		ChestbursterEvolveProcedure.execute(world, entity, "runner"));
	}
}
