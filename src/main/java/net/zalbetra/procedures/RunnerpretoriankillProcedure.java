/*
 * Handles a kill made by a runner praetorian, counting kills in DATA_growth and replacing the
 * praetorian with a runner queen on the tenth. Each kill grows it by 0.025 while the old count is
 * below 10. Unlike the warrior and worker versions, no sound is played when it evolves.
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
import net.zalbetra.entity.RunnerPraetorianEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class RunnerpretoriankillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Adds a 400-tick f_19605_ effect at amplifier 1 with both flags false, only where m_5776_
		// is false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 to 9 each add 0.025 to the BASE target scale, which is 0.25 before evolving.
		// Non-praetorian killers read 0 and always grow.
		if (((sourceentity instanceof RunnerPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerPraetorianEntity.DATA_growth) : 0)) < 10) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		}
		// Writing the old value plus one means the check below sees the updated count.
		if (sourceentity instanceof RunnerPraetorianEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(RunnerPraetorianEntity.DATA_growth, ((sourceentity instanceof RunnerPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerPraetorianEntity.DATA_growth) : 0)) + 1);
		// The tenth kill (9 to 10) triggers; a killer of another type stays at 0 and never does.
		if (((sourceentity instanceof RunnerPraetorianEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerPraetorianEntity.DATA_growth) : 0)) >= 10) {
			// The queen spawns only on a ServerLevel, at the praetorian's block position.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.RUNNER_QUEEN.get().m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The praetorian is removed with m_146870_ when its level's m_5776_ is false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
