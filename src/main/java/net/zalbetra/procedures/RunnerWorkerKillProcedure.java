/*
 * Handles a kill made by a runner worker: it buffs the killer, grows it for its first few kills,
 * counts every kill in DATA_growth and, on the tenth, replaces it with a runner warrior. The count
 * is kept in the entity's m_20088_ data and is read before and after the increment. The scale cap
 * and the evolve threshold differ, so a worker stops growing well before it evolves.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.entity.RunnerWorkerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class RunnerWorkerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Applies a 400-tick f_19605_ effect at amplifier 1, with both flags false, when the
		// killer's level reports m_5776_ false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Growth stops at a count of 6 while evolution waits for 10: counts 0 to 5 each add 0.025,
		// which is 0.15 in total, and kills seven to ten add nothing. A non-worker killer reads 0
		// and grows on every call.
		if (((sourceentity instanceof RunnerWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerWorkerEntity.DATA_growth) : 0)) < 6) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025));
		}
		// Only a RunnerWorkerEntity gets the increment, so any other killer can never reach the
		// threshold.
		if (sourceentity instanceof RunnerWorkerEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(RunnerWorkerEntity.DATA_growth, ((sourceentity instanceof RunnerWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerWorkerEntity.DATA_growth) : 0)) + 1);
		// Checked after the increment, so the tenth kill (9 to 10) evolves the worker.
		if (((sourceentity instanceof RunnerWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerWorkerEntity.DATA_growth) : 0)) >= 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The same sound plays at volume 0.5 and pitch 1, through m_5594_ or m_7785_
					// depending on m_5776_.
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// The warrior spawns only on a ServerLevel, at the worker's block position, as
			// MOB_SUMMONED.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.RUNNER_WARRIOR.get().m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The m_146870_ call removes the worker, and only when its level's m_5776_ is false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
