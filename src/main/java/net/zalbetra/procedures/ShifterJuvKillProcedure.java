/*
 * Grows a killing shifter juvenile by a fixed 0.05 per kill and hands it to the chestburster
 * evolution as a shifter once its DATA_growth counter reaches five.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.ShifterJuvEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ShifterJuvKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Unlike the adult forms, there is no cap here, so five kills add 0.25 before evolution.
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.05));
		if (sourceentity instanceof ShifterJuvEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ShifterJuvEntity.DATA_growth, (sourceentity instanceof ShifterJuvEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterJuvEntity.DATA_growth) : 0) + 1);
		// The check runs after the increment, so the fifth kill is the first to trigger evolution.
		// Any later kill with the count at five or more triggers it again.
		if ((sourceentity instanceof ShifterJuvEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterJuvEntity.DATA_growth) : 0) >= 5) {
			ChestbursterEvolveProcedure.execute(world, sourceentity, "shifter");
		}
	}
}
