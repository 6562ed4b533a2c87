package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;
import net.zalbetra.entity.SwimmerQueenLayingEntity;
import net.zalbetra.init.ZalbeTraModEntities;

public class EggLayProcedure {
	/**
	 * Lays one egg at the laying queen and queues the next lay after a delay drawn between the
	 * config's "Queen egg lay minimum time" and "maximum time". The cycle ends once the queen has
	 * died or been removed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities read health -1 and lay nothing, as do ones failing m_6084_.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) && entity.m_6084_()) {
			// The swimmer queen lays the water egg, every other laying queen the overmorph egg.
			if (entity instanceof SwimmerQueenLayingEntity) {
				if (world instanceof ServerLevel _level)
					ZalbeTraModEntities.AQUTIC_EGG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			} else {
				if (world instanceof ServerLevel _level)
					ZalbeTraModEntities.OVERMORPH_EGG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			// The defaults of 800 and 1200 ticks give a lay every 40 to 60 seconds.
			ZalbeTraMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), ConfigConfiguration.EGGMIN.get(), ConfigConfiguration.EGGMAX.get()), () -> EggLayProcedure.execute(world, entity));
		}
	}
}
