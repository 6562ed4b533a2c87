/*
 * Handles a kill made by sourceentity for a CrusherChestJuvEntity. It applies a timed effect, adds
 * 0.05 to the Pehkui base target scale, and increments DATA_growth. At 5 or more it hands off to
 * ChestbursterEvolveProcedure with the "crusher" tag.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.CrusherChestJuvEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class CursherJuvKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The effect is 400 ticks at amplifier 1 with both flags false, and it is skipped when
		// m_5776_ on the killer's level is true.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Each kill grows the juvenile; at 5 kills it evolves
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.05));
		// The scale step above has no counter gate and runs for any killer type: five kills from
		// 1.0 give a target of 1.25.
		if (sourceentity instanceof CrusherChestJuvEntity _dataSetE)
			_dataSetE.m_20088_().m_135381_(CrusherChestJuvEntity.DATA_growth, (sourceentity instanceof CrusherChestJuvEntity _datEntL ? _datEntL.m_20088_().m_135370_(CrusherChestJuvEntity.DATA_growth) : 0) + 1);
		// The test uses >= after the increment, so every call that leaves the counter at 5 or more
		// invokes the evolve procedure.
		if ((sourceentity instanceof CrusherChestJuvEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrusherChestJuvEntity.DATA_growth) : 0) >= 5) {
			ChestbursterEvolveProcedure.execute(world, sourceentity, "crusher");
		}
	}
}
