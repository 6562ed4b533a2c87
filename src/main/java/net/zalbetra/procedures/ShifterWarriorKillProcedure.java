/*
 * Grows a killing shifter warrior and replaces it with a shifter praetorian on its tenth kill,
 * without playing a sound. The count before the increment caps the size gain, and the count after
 * it triggers the swap.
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
import net.zalbetra.entity.ShifterWarriorEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ShifterWarriorKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Amplifier 1 means the second effect level, and 400 ticks is twenty seconds.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 through 9 each add 0.02, which is ten steps or 0.2 in all. An entity of another
		// type reads as 0 and grows on every kill.
		if ((sourceentity instanceof ShifterWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterWarriorEntity.DATA_growth) : 0) < 10) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.02));
		}
		if (sourceentity instanceof ShifterWarriorEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ShifterWarriorEntity.DATA_growth, (sourceentity instanceof ShifterWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterWarriorEntity.DATA_growth) : 0) + 1);
		// The tenth kill lifts the count from 9 to 10. It then spawns the praetorian at the
		// warrior's block and removes the warrior on the server.
		if ((sourceentity instanceof ShifterWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterWarriorEntity.DATA_growth) : 0) >= 10) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SHIFTER_PRAETORIAN.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
