/*
 * Handles a kill made by a scout queen: each kill buffs it, grows it by 0.025 and counts toward
 * DATA_growth, and the fifth counted kill replaces it with a nesting scout queen. Growth has no
 * count cap here.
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
import net.zalbetra.entity.ScoutQueenEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ScoutQueenKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Gives a 400-tick f_19605_ effect at amplifier 1 with both flags false, where m_5776_ is
		// false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		{
			// Growth runs on every call whatever the count or entity type, so five kills add 0.125
			// before the swap.
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		}
		// Only a ScoutQueenEntity is counted; other killers keep reading 0.
		if (sourceentity instanceof ScoutQueenEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ScoutQueenEntity.DATA_growth, ((sourceentity instanceof ScoutQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutQueenEntity.DATA_growth) : 0)) + 1);
		// Checked after the increment, so the fifth kill (4 to 5) triggers the replacement.
		if (((sourceentity instanceof ScoutQueenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutQueenEntity.DATA_growth) : 0)) >= 5) {
			// The nesting queen spawns only on a ServerLevel, at the queen's block position.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SCOUT_QUEEN_NESTING.get().m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The queen is removed with m_146870_ when its level's m_5776_ is false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
