/*
 * Grows a XenomorphRunnerEntity each time it is passed in as the source entity, and turns it into
 * a RUNNER_WARRIOR once its DATA_growth counter reaches 8. Each call adds an effect for 400 ticks,
 * adds 0.0165 to the base target scale while growth is under 8, and then increments DATA_growth.
 * When the counter reaches 8, the call plays the chestburstergrow sound, spawns the warrior at the
 * runner's position, and calls m_146870_ on the runner.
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
import net.zalbetra.entity.XenomorphRunnerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class RunnerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Growth is read before the increment, so scaling happens on the calls that see 0 through
		// 7. That is eight steps of 0.0165: for example, a runner at scale 1.0 targets 1.132 after
		// the eighth call. A non-runner reads 0 here and is scaled on every call.
		if ((sourceentity instanceof XenomorphRunnerEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphRunnerEntity.DATA_growth) : 0) < 8)
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165d));
		// Only a runner stores the incremented count. For any other entity the write is skipped
		// and the count stays at 0.
		if (sourceentity instanceof XenomorphRunnerEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(XenomorphRunnerEntity.DATA_growth, (sourceentity instanceof XenomorphRunnerEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphRunnerEntity.DATA_growth) : 0) + 1);
		// This reads the updated count, so the call that raises it from 7 to 8 enters the branch.
		// A non-runner always reads 0 and never reaches it.
		if ((sourceentity instanceof XenomorphRunnerEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphRunnerEntity.DATA_growth) : 0) >= 8) {
			// The sound goes through m_5594_ when m_5776_ is false and through m_7785_ otherwise,
			// at volume 0.5 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// The warrior is spawned only on a ServerLevel. The m_146870_ call below depends only
			// on the runner's own level passing the m_5776_ check, not on this one.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.RUNNER_WARRIOR.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
