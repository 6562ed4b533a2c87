/*
 * After a kill by a XenomorphPretorianEntity, it applies the 400-tick f_19605_ effect and grows
 * the Pehkui base target scale by 0.025 while DATA_growth is under 10. It then increments
 * DATA_growth. At 10 it spawns a XENOMORPH_QUEEN at the block position and calls m_146870_ on the
 * praetorian.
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
import net.zalbetra.entity.XenomorphPretorianEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class PraetorianKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Checked before the increment, so pre-counts 0–9 all scale: the full ten kills add 10 ×
		// 0.025 = 0.25, for example 1.0 to 1.25. The cap is therefore never reached before
		// transformation.
		if ((sourceentity instanceof XenomorphPretorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphPretorianEntity.DATA_growth) : 0) < 10) {
			ScaleTypes.BASE
					.getScaleData(sourceentity)
					.setTargetScale(
							(float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		}
		if (sourceentity instanceof XenomorphPretorianEntity _entSetEntity) {
			_entSetEntity
					.m_20088_()
					.m_135381_(XenomorphPretorianEntity.DATA_growth,
							(sourceentity instanceof XenomorphPretorianEntity _datEntI
									? _datEntI.m_20088_().m_135370_(XenomorphPretorianEntity.DATA_growth)
									: 0)
									+ 1);
		}
		// The tenth call raises the counter 9 → 10 and transforms; other entity types read 0 and
		// stay unchanged.
		if ((sourceentity instanceof XenomorphPretorianEntity _datEntI
				? _datEntI.m_20088_().m_135370_(XenomorphPretorianEntity.DATA_growth)
				: 0) >= 10) {
			// Spawning needs a ServerLevel; the removal below does not depend on this branch.
			if (world instanceof ServerLevel _serverLevel) {
				(ZalbeTraModEntities.XENOMORPH_QUEEN.get()).m_262496_(_serverLevel,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
