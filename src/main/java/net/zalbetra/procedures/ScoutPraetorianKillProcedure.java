/*
 * Handles a kill made by a scout praetorian: it buffs and grows the praetorian, counts kills in
 * DATA_growth and, on the tenth, replaces it with a scout queen. No sound is played on evolving.
 * The count is read before the increment to gate growth and after it to gate evolution.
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
import net.zalbetra.entity.ScoutPraetorianEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ScoutPraetorianKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Adds a 400-tick f_19605_ effect at amplifier 1 with both flags false, where m_5776_ is
		// false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 to 9 each add 0.025, which is 0.25 over ten kills; a non-praetorian killer
		// reads 0 and grows every call.
		if (((sourceentity instanceof ScoutPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutPraetorianEntity.DATA_growth) : 0)) < 10) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		}
		// Other entity types are not incremented, so they never evolve.
		if (sourceentity instanceof ScoutPraetorianEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ScoutPraetorianEntity.DATA_growth, ((sourceentity instanceof ScoutPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutPraetorianEntity.DATA_growth) : 0)) + 1);
		// The tenth kill (9 to 10) triggers the evolution.
		if (((sourceentity instanceof ScoutPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutPraetorianEntity.DATA_growth) : 0)) >= 10) {
			// The queen spawns only on a ServerLevel, at the praetorian's block position, as
			// MOB_SUMMONED.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SCOUT_QUEEN.get().m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The praetorian is removed through m_146870_ when its level's m_5776_ is false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
