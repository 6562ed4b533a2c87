/*
 * Queues a crusher juvenile to evolve with type crusher after the configured BURSTERGROWTH delay,
 * truncated to an int.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class CrusherJuvGrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Unlike the two chestburster grow procedures, this one has no tamed check, so every
		// crusher juvenile is queued.
		ZalbeTraMod.queueServerWork((int) ((double) ConfigConfiguration.BURSTERGROWTH.get()), () -> ChestbursterEvolveProcedure.execute(world, entity, "crusher"));
	}
}
