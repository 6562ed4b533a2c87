/*
 * Queues ChestbursterEvolveProcedure.execute with "mushroom" for the entity, delayed by
 * ConfigConfiguration.BURSTERGROWTH truncated to int (150.9 becomes 150); a null entity queues
 * nothing.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class MycelioJuvGrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ZalbeTraMod.queueServerWork((int) (double) ConfigConfiguration.BURSTERGROWTH.get(), () -> {
			ChestbursterEvolveProcedure.execute(world, entity, "mushroom");
		});
	}
}
