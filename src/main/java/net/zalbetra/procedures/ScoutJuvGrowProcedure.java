/*
 * Schedules a juvenile scout's evolution after a configured delay and evolves it then, unless it
 * is tame at that moment.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class ScoutJuvGrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The BURSTERGROWTH value is cast to double and then to int to form the delay. The tame
		// test inside the task runs when the task fires, so taming during the wait prevents
		// evolving.
		ZalbeTraMod.queueServerWork((int) (double) (ConfigConfiguration.BURSTERGROWTH.get()), () -> {
			if (!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()))
				ChestbursterEvolveProcedure.execute(world, entity, "scout");
		});
	}
}
