/*
 * Grows a killing scout worker a little on its first eight kills and replaces it with a scout
 * warrior once its DATA_growth counter reaches ten. The killer gets a 400-tick effect without
 * particles. The counter is compared before the increment to cap the size gain, and after the
 * increment to decide evolution.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.entity.ScoutWorkerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * Each kill adds one to DATA_growth. The tenth kill replaces the scout worker with a scout
 * warrior at its block.
 */
public class ScoutWorkerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 through 7 each add 0.0165, which is eight steps or 0.132 in all. The ninth and
		// tenth kills add nothing to size.
		if ((sourceentity instanceof ScoutWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutWorkerEntity.DATA_growth) : 0) < 8) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		if (sourceentity instanceof ScoutWorkerEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ScoutWorkerEntity.DATA_growth, (sourceentity instanceof ScoutWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutWorkerEntity.DATA_growth) : 0) + 1);
		// This check runs after the increment, so on the tenth kill a count of 9 becomes 10 and
		// triggers the swap.
		if ((sourceentity instanceof ScoutWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutWorkerEntity.DATA_growth) : 0) >= 10) {
			// The server broadcasts the grow sound, while a client-side level plays it only for
			// itself.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// Spawning needs a ServerLevel and removal is skipped on the client, so on a client
			// only the sound happens.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SCOUT_WARRIOR.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
