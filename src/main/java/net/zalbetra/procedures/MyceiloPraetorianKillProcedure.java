/*
 * Advances a MycelimorphPraetorianEntity toward replacement. Each call gives the source f_19605_
 * for 400 at amplifier 1, grows its Pehkui BASE target scale while DATA_growth is below 10, and
 * adds 1 to DATA_growth. At 10, a MYCELIOMORPH_QUEEN spawns in its place.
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
import net.zalbetra.entity.MycelimorphPraetorianEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class MyceiloPraetorianKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// DATA_growth is read before the increment, so counts 0 to 9 each apply ADD to the current
		// target scale and 0.025; ten calls from 0 add 0.25 in all.
		if ((sourceentity instanceof MycelimorphPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(MycelimorphPraetorianEntity.DATA_growth) : 0) < 10) {
			{
				double _setval = ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025);
				ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) _setval);
			}
		}
		if (sourceentity instanceof MycelimorphPraetorianEntity)
			((MycelimorphPraetorianEntity) sourceentity).m_20088_().m_135381_(MycelimorphPraetorianEntity.DATA_growth,
					(sourceentity instanceof MycelimorphPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(MycelimorphPraetorianEntity.DATA_growth) : 0) + 1);
		// Example: a count of 9 grows the scale, becomes 10 and passes here in the same call. A
		// source of another type reads 0 in both tests, so it grows on every call but is never
		// counted or replaced.
		if ((sourceentity instanceof MycelimorphPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(MycelimorphPraetorianEntity.DATA_growth) : 0) >= 10) {
			if (world instanceof ServerLevel _level) {
				ZalbeTraModEntities.MYCELIOMORPH_QUEEN.get()
						.m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
			}
			// The queen is spawned only on a ServerLevel, but removal depends only on m_5776_
			// being false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
