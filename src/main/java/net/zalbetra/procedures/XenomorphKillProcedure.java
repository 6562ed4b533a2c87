/*
 * Rewards the killer of an entity that is not a tamed animal with a timed effect and a small
 * increase in Pehkui base scale. A xenomorph drone killer also bumps its synced growth counter.
 * When that counter reaches 8, a growth sound plays, a xenomorph warrior is spawned at the
 * killer's block position, and the killer is removed.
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.entity.XenomorphDroneEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class XenomorphKillProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Tamed victims return here, so they give no effect, no scale and no growth count.
		if ((entity instanceof TamableAnimal tamableEntity ? tamableEntity.m_21824_() : false)) {
			return;
		}
		if (sourceentity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				// The effect lasts 400 ticks at amplifier 1.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
			}
		}
		// Non-drone killers read as growth 0, so they always grow. Starting from 1.0, each
		// qualifying kill adds 0.0165, giving about 1.132 after eight.
		if ((sourceentity instanceof XenomorphDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphDroneEntity.DATA_growth) : 0) < 8) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		if (sourceentity instanceof XenomorphDroneEntity _datEntSetI) {
			// The increment comes after the scale check, so the kill at growth 7 still scales
			// before the counter reaches 8.
			int _setval = (sourceentity instanceof XenomorphDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphDroneEntity.DATA_growth) : 0) + 1;
			_datEntSetI.m_20088_().m_135381_(XenomorphDroneEntity.DATA_growth, _setval);
		}
		// This reads the counter after the increment, so the kill that lifts growth from 7 to 8
		// triggers the change, while non-drones always read 0 and never do.
		if ((sourceentity instanceof XenomorphDroneEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphDroneEntity.DATA_growth) : 0) >= 8) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				ZalbeTraModEntities.XENOMORPH_WARRIOR.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			// Removal runs after the warrior spawn, so the warrior takes the drone's place.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
