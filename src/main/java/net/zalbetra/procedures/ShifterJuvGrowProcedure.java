/*
 * Schedules the shifter evolution through the mod's server work queue, delayed by the
 * BURSTERGROWTH config value cast to an int.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class ShifterJuvGrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ZalbeTraMod.queueServerWork((int) (double) ConfigConfiguration.BURSTERGROWTH.get(), () -> {
			ChestbursterEvolveProcedure.execute(world, entity, "shifter");
		});
	}
}
