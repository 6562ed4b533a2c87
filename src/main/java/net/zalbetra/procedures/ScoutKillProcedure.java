/*
 * Handles a kill made by a scout drone: it buffs the killer, grows it, counts kills in DATA_growth
 * and, on the eighth, plays a sound and replaces the drone with a scout warrior. The count is
 * stored in the entity's m_20088_ data. The scale check uses the count before the increment and
 * the evolve check uses the count after it, so both use the same limit of 8 without an extra step.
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
import net.zalbetra.entity.ScoutDroneEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ScoutKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Applies a 400-tick f_19605_ effect at amplifier 1 with both flags false, when the
		// killer's level has m_5776_ false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 to 7 each add 0.0165, which is 0.132 over eight kills. A killer that is not a
		// ScoutDroneEntity reads 0 and grows every time.
		if (((sourceentity instanceof ScoutDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutDroneEntity.DATA_growth) : 0)) < 8) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		// Only a ScoutDroneEntity is incremented, so other killers never reach the threshold
		// below.
		if (sourceentity instanceof ScoutDroneEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ScoutDroneEntity.DATA_growth, ((sourceentity instanceof ScoutDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutDroneEntity.DATA_growth) : 0)) + 1);
		// The eighth kill moves the count from 7 to 8 and triggers the evolution.
		if (((sourceentity instanceof ScoutDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutDroneEntity.DATA_growth) : 0)) >= 8) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The same sound plays at volume 0.5 and pitch 1 through either m_5594_ or
					// m_7785_, chosen by m_5776_.
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// The warrior spawns only on a ServerLevel, at the drone's block position.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SCOUT_WARRIOR.get().m_262496_(_level,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The drone is removed by m_146870_ only when its level's m_5776_ is false.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
