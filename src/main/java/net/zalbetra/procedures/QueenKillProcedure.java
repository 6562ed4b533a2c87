/*
 * After a kill by a XenomorphQueenEntity, it applies the 400-tick f_19605_ effect, adds 0.025 to
 * the Pehkui base target scale and increments DATA_growth. The fifth kill spawns a QUEEN_NESTING
 * at the queen's block position and calls m_146870_ on the queen.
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
import net.zalbetra.entity.XenomorphQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class QueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// There is no cap, so every call grows the scale whatever the entity type; five kills move
		// 1.0 to 1.125.
		ScaleTypes.BASE
				.getScaleData(sourceentity)
				.setTargetScale(
						(float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		if (sourceentity instanceof XenomorphQueenEntity _entSetEntity) {
			_entSetEntity
					.m_20088_()
					.m_135381_(XenomorphQueenEntity.DATA_growth,
							(sourceentity instanceof XenomorphQueenEntity _datEntI
									? _datEntI.m_20088_().m_135370_(XenomorphQueenEntity.DATA_growth)
									: 0)
									+ 1);
		}
		// Compared after the increment, so a counter starting at 0 crosses 5 on the fifth call.
		if ((sourceentity instanceof XenomorphQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphQueenEntity.DATA_growth) : 0) >= 5) {
			if (world instanceof ServerLevel _serverLevel) {
				(ZalbeTraModEntities.QUEEN_NESTING.get()).m_262496_(_serverLevel,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			// Gated on m_5776_ being false, like the effect at the top, so only that side calls
			// m_146870_.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
