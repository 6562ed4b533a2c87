/*
 * Handles a kill made by sourceentity: it applies a timed effect, raises the Pehkui base target
 * scale, and advances the DATA_growth counter on a CrusherQueenEntity. When that counter reaches
 * 5, a CRUSHER_QUEEN_NESTING is summoned at the killer's coordinates and m_146870_ is called on
 * the killer.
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
import net.zalbetra.entity.CrusherQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class CrusherQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The effect lasts 400 ticks at amplifier 1, with both boolean flags false, and is skipped
		// when m_5776_ on the killer's level is true.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Each kill grows the queen a little; at 5 kills it turns into a nesting queen
		if ((sourceentity instanceof CrusherQueenEntity _datEntS ? _datEntS.m_20088_().m_135370_(CrusherQueenEntity.DATA_growth) : 0) < 5) {
			// The gate reads the counter before it is incremented, so counts 0 through 4 each add
			// 0.025. From 1.0, the target reaches 1.125 on the fifth kill. A non-queen killer
			// reads 0 and grows on every call without ever transforming.
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		}
		// Incrementing before the check below lets the fifth kill (4 becomes 5) trigger the change
		// at once.
		if (sourceentity instanceof CrusherQueenEntity _dataSetE)
			_dataSetE.m_20088_().m_135381_(CrusherQueenEntity.DATA_growth, (sourceentity instanceof CrusherQueenEntity _datEntL84 ? _datEntL84.m_20088_().m_135370_(CrusherQueenEntity.DATA_growth) : 0) + 1);
		if ((sourceentity instanceof CrusherQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrusherQueenEntity.DATA_growth) : 0) >= 5) {
			if (world instanceof ServerLevel _serverLevel)
				ZalbeTraModEntities.CRUSHER_QUEEN_NESTING.get()
						.m_262496_(_serverLevel, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
