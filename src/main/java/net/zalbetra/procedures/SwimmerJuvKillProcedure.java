/*
 * Grows a juvenile swimmer on each kill it makes. Each kill gives a timed effect, a fixed 0.05
 * base-scale bump with no cap, and one step on DATA_growth. When the counter reaches 5 it evolves
 * early through the same "swimmer" evolve call that the timed growth uses.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.SwimmerJuvEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SwimmerJuvKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Unlike the adult kill procedures, this bump is not gated by the counter. It also applies
		// to a killer that is not a SwimmerJuvEntity.
		ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) (ScaleOperations.ADD
				.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.05)));
		if (sourceentity instanceof SwimmerJuvEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SwimmerJuvEntity.DATA_growth,
					(sourceentity instanceof SwimmerJuvEntity _datEntI
							? _datEntI.m_20088_().m_135370_(SwimmerJuvEntity.DATA_growth)
							: 0) + 1);
		// The counter is checked after the increment, so starting from 0 the fifth kill evolves
		// it. By then the scale has gained 0.25, for example going from 1.0 to 1.25.
		if ((sourceentity instanceof SwimmerJuvEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SwimmerJuvEntity.DATA_growth)
				: 0) >= 5) {
			ChestbursterEvolveProcedure.execute(world, sourceentity, "swimmer");
		}
	}
}
