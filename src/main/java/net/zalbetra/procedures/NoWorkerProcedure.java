package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.init.ZalbeTraModEntities;

public class NoWorkerProcedure {
	/**
	 * With no laying queen near, a juvenile grows into its line's drone instead of a worker. The
	 * drone is the caste between juvenile and warrior, like the worker, and nothing else spawns
	 * it. ChestbursterEvolveProcedure has already played the grow sound. An unrecognised type
	 * spawns nothing but still reaches the m_146870_ call.
	 */
	public static void execute(LevelAccessor world, Entity entity, String type) {
		if (entity == null || type == null)
			return;
		if (type.equals("normal")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_DRONE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("runner")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_RUNNER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("spitter")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_SPITTER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("swimmer")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_SWIMMER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("crusher")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_CRUSHER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("scout")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SCOUT_DRONE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("mushroom")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.MYCELIOMORPH.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		} else if (type.equals("shifter")) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SHIFTER_DRONE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		}
		// The juvenile is removed on the server only, as in the queen branch of the evolve step.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
