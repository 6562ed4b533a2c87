/*
 * On each kill by a MyceliomorphQueenEntity, it applies the 400-tick f_19605_ effect, adds 0.025
 * to the Pehkui base target scale and increments DATA_growth. At 5 it spawns a
 * MYCELIOMORPH_QUEEN_NESTING at the queen's block position and calls m_146870_ on the queen.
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
import net.zalbetra.entity.MyceliomorphQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class MyceliomorphQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// There is no cap, so scaling happens on every call and for any entity: five calls take
		// 1.0 to 1.125 before the swap.
		ScaleTypes.BASE
				.getScaleData(sourceentity)
				.setTargetScale(
						(float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		if (sourceentity instanceof MyceliomorphQueenEntity _entSetEntity) {
			_entSetEntity
					.m_20088_()
					.m_135381_(MyceliomorphQueenEntity.DATA_growth,
							(sourceentity instanceof MyceliomorphQueenEntity _datEntI
									? _datEntI.m_20088_().m_135370_(MyceliomorphQueenEntity.DATA_growth)
									: 0)
									+ 1);
		}
		// Read after the increment, so the fifth call transforms; unlike the worker and warrior
		// paths, no sound is played.
		if ((sourceentity instanceof MyceliomorphQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(MyceliomorphQueenEntity.DATA_growth) : 0) >= 5) {
			if (world instanceof ServerLevel _serverLevel) {
				(ZalbeTraModEntities.MYCELIOMORPH_QUEEN_NESTING.get()).m_262496_(_serverLevel,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			// m_146870_ runs only where m_5776_ is false, and only after the nesting entity has
			// been spawned.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
