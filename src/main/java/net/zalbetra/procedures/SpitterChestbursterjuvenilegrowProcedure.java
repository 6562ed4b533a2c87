/*
 * Schedules the spitter chestburster evolution through queueServerWork, with the delay read from
 * the BURSTERGROWTH config value, so it happens on a timer rather than on a kill.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;

public class SpitterChestbursterjuvenilegrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The config number is cut to an int, so 1200.9 becomes 1200. The entity is captured now
		// and passed on when the queued work runs.
		ZalbeTraMod.queueServerWork((int) ((double) ConfigConfiguration.BURSTERGROWTH.get()), () -> {
			ChestbursterEvolveProcedure.execute(world, entity, "spitter");
		});
	}
}
