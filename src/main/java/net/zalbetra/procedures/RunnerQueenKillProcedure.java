/*
 * Grows a RunnerQueenEntity on each call where it is the source entity, and replaces it with a
 * RUNNER_QUEEN_NESTING entity once DATA_growth reaches 5. Every call adds an effect for 400 ticks
 * and adds 0.025 to the base target scale before incrementing the count.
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
import net.zalbetra.entity.RunnerQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class RunnerQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Scaling here has no growth cap, so five calls add 0.125 and a queen at 1.0 targets 1.125
		// when it converts. A non-queen entity is scaled on every call.
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025d));
		if (sourceentity instanceof RunnerQueenEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(RunnerQueenEntity.DATA_growth, (sourceentity instanceof RunnerQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerQueenEntity.DATA_growth) : 0) + 1);
		// The fifth call raises the count from 4 to 5 and enters here, while a non-queen reads 0
		// and never does. The nesting entity is spawned only on a ServerLevel, and m_146870_ is
		// then called on the queen when m_5776_ is false on its level.
		if ((sourceentity instanceof RunnerQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerQueenEntity.DATA_growth) : 0) >= 5) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.RUNNER_QUEEN_NESTING.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
