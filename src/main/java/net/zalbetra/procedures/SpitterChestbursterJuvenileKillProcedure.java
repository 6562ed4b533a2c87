/*
 * Grows a spitter chestburster juvenile on each kill and hands it to ChestbursterEvolveProcedure
 * with the type "spitter" once it has five kills. Each call gives the killer a 400-tick effect,
 * adds 0.05 to its Pehkui target scale and raises its synced DATA_growth count by one.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.SpitterChestbursterJuvenileEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SpitterChestbursterJuvenileKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// There is no count limit here, so every kill grows it; five kills from 0 add 5 × 0.05 =
		// 0.25.
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.05));
		if (sourceentity instanceof SpitterChestbursterJuvenileEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SpitterChestbursterJuvenileEntity.DATA_growth,
					((sourceentity instanceof SpitterChestbursterJuvenileEntity _datEntI ? _datEntI.m_20088_().m_135370_(SpitterChestbursterJuvenileEntity.DATA_growth) : 0)) + 1);
		// The check runs after the increment: a count of 4 becomes 5 and evolves on that same
		// kill. A killer that is not a juvenile reads 0 here and never evolves.
		if (((sourceentity instanceof SpitterChestbursterJuvenileEntity _datEntI ? _datEntI.m_20088_().m_135370_(SpitterChestbursterJuvenileEntity.DATA_growth) : 0)) >= 5) {
			ChestbursterEvolveProcedure.execute(world, sourceentity, "spitter");
		}
	}
}
