/*
 * Handles a kill made by an ordinary chestburster. Unless the killer is tamed, it receives a
 * status effect, its Pehkui base target scale grows by 0.05, and its DATA_growth counter rises by
 * one. The fifth counted kill hands off to ChestbursterEvolveProcedure with type normal.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.ChestbursterJuvenileEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ChestbursterJuvenileKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Tamed entities do not grow from kills
		if (!((sourceentity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()))) {
			// The effect lasts 400 ticks at amplifier 1, with both boolean flags false.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, (false), (false)));
			// The 0.05 is added to the current target scale, so growth accumulates: starting from
			// 1.0, five kills reach 1.25.
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.05));
			// Other entity types skip the counter and read 0, so they gain scale but never reach
			// the evolve call.
			if (sourceentity instanceof ChestbursterJuvenileEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ChestbursterJuvenileEntity.DATA_growth,
						(((sourceentity instanceof ChestbursterJuvenileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(ChestbursterJuvenileEntity.DATA_growth) : 0)) + 1);
			// The check follows the increment, so the kill that takes the counter from 4 to 5
			// triggers evolution. If the entity stays, each later kill triggers it again.
			if (((sourceentity instanceof ChestbursterJuvenileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(ChestbursterJuvenileEntity.DATA_growth) : 0) >= 5)
				ChestbursterEvolveProcedure.execute(world, sourceentity, "normal");
		}
	}
}
