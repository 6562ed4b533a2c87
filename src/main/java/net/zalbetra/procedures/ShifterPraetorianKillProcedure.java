/*
 * Grows a killing shifter praetorian and replaces it with a shifter queen on its tenth kill,
 * without any sound. Here the growth step, the counter increment and the evolution check all sit
 * inside the guard that requires a count below ten.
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
import net.zalbetra.entity.ShifterPraetorianEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ShifterPraetorianKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Once the count reaches ten nothing below runs, so a praetorian that is not removed stops
		// growing and counting. Counts 0 to 9 add 0.025 each, 0.25 in all.
		if ((sourceentity instanceof ShifterPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterPraetorianEntity.DATA_growth) : 0) < 10) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
			if (sourceentity instanceof ShifterPraetorianEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ShifterPraetorianEntity.DATA_growth, (sourceentity instanceof ShifterPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterPraetorianEntity.DATA_growth) : 0) + 1);
			// On the tenth kill the count goes from 9 to 10. This spawns the queen at the block
			// position and removes the praetorian on the server side.
			if ((sourceentity instanceof ShifterPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterPraetorianEntity.DATA_growth) : 0) >= 10) {
				if (world instanceof ServerLevel _level)
					ZalbeTraModEntities.SHIFTER_QUEEN.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (!sourceentity.m_9236_().m_5776_())
					sourceentity.m_146870_();
			}
		}
	}
}
