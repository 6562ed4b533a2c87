/*
 * Grows a killing shifter queen by 0.025 on each kill and replaces it with a nesting queen on its
 * fifth, with no sound. The counter is raised before the check, so kills one to four only grow it.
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
import net.zalbetra.entity.ShifterQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ShifterQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// No cap applies, so five kills add 0.125 before the swap. An entity that is not a queen
		// grows on each kill while its count stays at 0.
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		if (sourceentity instanceof ShifterQueenEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ShifterQueenEntity.DATA_growth, (sourceentity instanceof ShifterQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterQueenEntity.DATA_growth) : 0) + 1);
		if ((sourceentity instanceof ShifterQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterQueenEntity.DATA_growth) : 0) >= 5) {
			// The nesting form spawns only on a ServerLevel, and the queen is discarded only when
			// the level is not client-side.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SHIFTER_QUEEN_NESTING.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
