/*
 * Handles a kill made by a runner warrior: it buffs the killer, grows it slightly, counts the kill
 * in DATA_growth and, on the tenth counted kill, replaces it with a runner praetorian. The counter
 * lives in the entity's m_20088_ data, so each call sees the value the previous call wrote. The
 * steps run in a fixed order (scale check on the old count, increment, re-read), so the final
 * check sees the new count.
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
import net.zalbetra.entity.RunnerWarriorEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class RunnerWarriorKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Gives the killer a 400-tick f_19605_ effect at amplifier 1 with both flags false, but
		// only when m_5776_ of its own level is false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Growth applies only while the count before this kill is below 10, so counts 0 to 9 each
		// add 0.02 to the BASE target scale, which is 0.2 over ten kills. A killer that is not a
		// RunnerWarriorEntity reads 0 here and so grows on every call.
		if (((sourceentity instanceof RunnerWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerWarriorEntity.DATA_growth) : 0)) < 10) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.02));
		}
		// Non-warrior killers skip the increment, so their re-read below stays 0 and they never
		// evolve.
		if (sourceentity instanceof RunnerWarriorEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(RunnerWarriorEntity.DATA_growth, ((sourceentity instanceof RunnerWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerWarriorEntity.DATA_growth) : 0)) + 1);
		// This reads the count after the increment, so the tenth kill (9 becoming 10) triggers.
		if (((sourceentity instanceof RunnerWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(RunnerWarriorEntity.DATA_growth) : 0)) >= 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches play the same sound at the killer's position with volume 0.5
					// and pitch 1; m_5776_ picks m_5594_ with a null player or the positional
					// m_7785_.
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// The praetorian spawns only on a ServerLevel, at the killer's block position.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.RUNNER_PRAETORIAN.get().m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The warrior is removed through m_146870_ only when its level's m_5776_ is false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
