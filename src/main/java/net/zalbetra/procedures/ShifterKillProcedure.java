/*
 * Grows a killing shifter drone and turns it into a shifter warrior on its eighth kill. The killer
 * gets a 400-tick effect without particles. Its DATA_growth counter is read before the increment
 * to allow a size gain, and after it to decide the swap. The swap plays the grow sound, spawns the
 * warrior and removes the drone.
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
import net.zalbetra.entity.ShifterDroneEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ShifterKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Counts 0 through 7 each add 0.0165, so all eight kills grow it, 0.132 in all. Other
		// entity types read as 0 and grow on every kill without keeping a counter.
		if ((sourceentity instanceof ShifterDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterDroneEntity.DATA_growth) : 0) < 8) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		if (sourceentity instanceof ShifterDroneEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ShifterDroneEntity.DATA_growth, (sourceentity instanceof ShifterDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterDroneEntity.DATA_growth) : 0) + 1);
		// On the eighth kill the count goes from 7 to 8, which meets the threshold.
		if ((sourceentity instanceof ShifterDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterDroneEntity.DATA_growth) : 0) >= 8) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// Spawning and removal happen only on the server, so a client level only plays the
			// sound.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SHIFTER_WARRIOR.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
