/*
 * Rewards a spitter queen for each kill and, on its fifth kill, replaces it with a nesting spitter
 * queen. Each call gives a 400-tick effect, adds 0.025 to the Pehkui target scale with no count
 * limit and raises the synced DATA_growth count by one. Unlike the other stages, no sound is
 * played when the swap happens.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.SpitterQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SpitterQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		// A null killer ends the call with no changes.
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Every kill grows the queen, so five kills from 0 add 5 × 0.025 = 0.125.
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		if (sourceentity instanceof SpitterQueenEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SpitterQueenEntity.DATA_growth, ((sourceentity instanceof SpitterQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SpitterQueenEntity.DATA_growth) : 0)) + 1);
		// The check runs after the increment: a count of 4 becomes 5 and swaps on that kill.
		// Killers that are not queens read 0 and never swap.
		if (((sourceentity instanceof SpitterQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SpitterQueenEntity.DATA_growth) : 0)) >= 5) {
			// The spawn runs only on a server level and comes before the removal, so the killer's
			// position is still available.
			if (world instanceof ServerLevel _serverLevel)
				ZalbeTraModEntities.SPITTER_QUEEN_NESTING.get()
						.m_262496_(_serverLevel, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
