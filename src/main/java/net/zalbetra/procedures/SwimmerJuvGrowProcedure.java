/*
 * After the BURSTERGROWTH config delay, this passes the entity to ChestbursterEvolveProcedure with
 * the "swimmer" type. The config value is truncated to an int first, and the entity captured now
 * is the one handed over when the queued task runs.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class SwimmerJuvGrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ZalbeTraMod.queueServerWork((int) (double) (ConfigConfiguration.BURSTERGROWTH.get()), () -> {
			ChestbursterEvolveProcedure.execute(world, entity, "swimmer");
		});
	}
}
