/*
 * Grows a swimmer queen with each kill and turns it into the laying queen form. Every kill gives a
 * 20-second effect, adds one to DATA_growth, and bumps scale by 0.025 while the count is under 5.
 * Once the updated counter is 20 or more, the laying queen is summoned and this queen is removed,
 * but only if the queen is in water at that moment.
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
import net.zalbetra.entity.SwimmerQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SwimmerQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Only kills at counts 0 through 4 add scale. That is five bumps, taking a target scale of
		// 1.0 to 1.125, so this stage grows the least.
		if ((sourceentity instanceof SwimmerQueenEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SwimmerQueenEntity.DATA_growth)
				: 0) < 5)
			ScaleTypes.BASE.getScaleData(sourceentity)
					.setTargetScale((float) (ScaleOperations.ADD.applyAsDouble(
							ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025)));
		if (sourceentity instanceof SwimmerQueenEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SwimmerQueenEntity.DATA_growth,
					(sourceentity instanceof SwimmerQueenEntity _datEntI
							? _datEntI.m_20088_().m_135370_(SwimmerQueenEntity.DATA_growth)
							: 0) + 1);
		// From 0, the twentieth kill reaches 20. If the queen is out of water then, the counter
		// keeps rising past 20, and each later kill checks the water condition again.
		if ((sourceentity instanceof SwimmerQueenEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SwimmerQueenEntity.DATA_growth)
				: 0) >= 20) {
			// the queen only turns into the laying form while in water
			if (sourceentity.m_20069_()) {
				if (world instanceof ServerLevel _level)
					ZalbeTraModEntities.SWIMMER_QUEEN_LAYING.get()
							.m_262496_(_level,
									BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
									MobSpawnType.MOB_SUMMONED);
				// The queen is removed only after the laying form has been summoned at the same
				// block position.
				if (!sourceentity.m_9236_().m_5776_())
					sourceentity.m_146870_();
			}
		}
	}
}
