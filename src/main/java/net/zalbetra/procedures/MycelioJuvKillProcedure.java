/*
 * Reacts to a kill by the given entity: away from the m_5776_ side it applies f_19605_ for 400
 * ticks at amplifier 1, then adds 0.05 to the Pehkui base target scale. For a
 * MycelioChestBursterJuvEntity it also increments DATA_growth and, once the counter reaches 5,
 * passes the entity to ChestbursterEvolveProcedure with "mushroom".
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.MycelioChestBursterJuvEntity;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class MycelioJuvKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Runs for any entity, not only the juvenile type; a target scale of 1.0 becomes 1.05
		// after one call.
		ScaleTypes.BASE
				.getScaleData(sourceentity)
				.setTargetScale(
						(float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.05));
		if (sourceentity instanceof MycelioChestBursterJuvEntity _entSetEntity) {
			_entSetEntity
					.m_20088_()
					.m_135381_(MycelioChestBursterJuvEntity.DATA_growth,
							(sourceentity instanceof MycelioChestBursterJuvEntity _datEntI
									? _datEntI.m_20088_().m_135370_(MycelioChestBursterJuvEntity.DATA_growth)
									: 0)
									+ 1);
		}
		// Re-read after the increment, so a counter starting at 0 triggers evolution on the fifth
		// call; other entity types read 0 here and never evolve.
		if ((sourceentity instanceof MycelioChestBursterJuvEntity _datEntI ? _datEntI.m_20088_().m_135370_(MycelioChestBursterJuvEntity.DATA_growth) : 0) >= 5) {
			ChestbursterEvolveProcedure.execute(world, sourceentity, "mushroom");
		}
	}
}
