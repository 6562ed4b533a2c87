/*
 * Handles a kill made by a juvenile scout. A tame TamableAnimal killer is ignored entirely.
 * Otherwise the killer is buffed, always grown by 0.03, and counted in DATA_growth, and on the
 * fifth counted kill ChestbursterEvolveProcedure evolves it as "scout".
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.ScoutChestbusterJuvEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ScoutJuvKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Both parts must hold to skip: the killer is a TamableAnimal and m_21824_ returns true.
		// Any other killer runs every step below.
		if (!(sourceentity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
			// Gives a 400-tick f_19605_ effect at amplifier 1, with both flags false, when m_5776_
			// is false.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
			{
				// There is no count cap here, so each kill adds 0.03 to the target scale; four
				// kills before evolving add 0.12.
				ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.03));
			}
			if (sourceentity instanceof ScoutChestbusterJuvEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ScoutChestbusterJuvEntity.DATA_growth,
						((sourceentity instanceof ScoutChestbusterJuvEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutChestbusterJuvEntity.DATA_growth) : 0)) + 1);
			// Read after the increment, so the fifth kill (4 to 5) evolves it; killers of other
			// types read 0 and never do.
			if (((sourceentity instanceof ScoutChestbusterJuvEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutChestbusterJuvEntity.DATA_growth) : 0)) >= 5)
				ChestbursterEvolveProcedure.execute(world, sourceentity, "scout");
		}
	}
}
