/*
 * Grows a killing scout warrior and replaces it with a scout praetorian on its tenth kill. First
 * the killer gets a 400-tick effect without particles. Then DATA_growth is read before a one-step
 * increment to allow a size gain, and read again after it to decide the swap.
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
import net.zalbetra.entity.ScoutWarriorEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ScoutWarriorKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Amplifier 1 is the second effect level, and the two false flags make the effect
		// non-ambient and not visible.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 through 9 each add 0.02, which is ten steps or 0.2 in all. An entity that is
		// not a scout warrior reads as 0, so it grows on every kill.
		if ((sourceentity instanceof ScoutWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutWarriorEntity.DATA_growth) : 0) < 10) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.02));
		}
		if (sourceentity instanceof ScoutWarriorEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ScoutWarriorEntity.DATA_growth, (sourceentity instanceof ScoutWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutWarriorEntity.DATA_growth) : 0) + 1);
		// The tenth kill lifts the count from 9 to 10 and triggers the swap.
		if ((sourceentity instanceof ScoutWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScoutWarriorEntity.DATA_growth) : 0) >= 10) {
			// A server level broadcasts the grow sound to nearby players, while a client level
			// plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// Spawning needs a ServerLevel and removal is skipped on the client, so a client level
			// only plays the sound.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SCOUT_PRAETORIAN.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
