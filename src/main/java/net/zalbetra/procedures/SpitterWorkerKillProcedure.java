/*
 * Runs when an entity scores a kill and grows a spitter worker toward its next form. The killer
 * gets a timed effect. While its DATA_growth counter is still low it gets a small bump to its
 * Pehkui base scale. The counter then goes up by one and is read again, so the final check sees
 * the new value. Once the counter reaches 10, the growth sound plays, a spitter warrior is
 * summoned at the killer's block position and the worker is removed, in that order.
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
import net.zalbetra.entity.SpitterWorkerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SpitterWorkerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// 400 ticks is 20 seconds at the normal tick rate, and amplifier 1 is the effect's second
		// level. The two false flags make the effect non-ambient and hide its particles. It is
		// applied only when the entity's level is not client-side.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// The counter is read before the increment, so scale grows on kills made at counts 0
		// through 7. That gives eight bumps of 0.0165, so a target scale of 1.0 ends at 1.132. A
		// killer of any other type reads as 0, so it still grows but never counts up.
		if ((sourceentity instanceof SpitterWorkerEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SpitterWorkerEntity.DATA_growth)
				: 0) < 8)
			ScaleTypes.BASE.getScaleData(sourceentity)
					.setTargetScale((float) (ScaleOperations.ADD.applyAsDouble(
							ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165)));
		if (sourceentity instanceof SpitterWorkerEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SpitterWorkerEntity.DATA_growth,
					(sourceentity instanceof SpitterWorkerEntity _datEntI
							? _datEntI.m_20088_().m_135370_(SpitterWorkerEntity.DATA_growth)
							: 0) + 1);
		// Starting from 0, the tenth kill lifts the counter to 10 and sets off the change. The
		// ninth and tenth kills add no scale.
		if ((sourceentity instanceof SpitterWorkerEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SpitterWorkerEntity.DATA_growth)
				: 0) >= 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")),
							SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					// On a client level the same sound is played only locally at the exact
					// coordinates, not sent out from a block position.
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")),
							SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SPITTER_WARRIOR.get()
						.m_262496_(_level,
								BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
			// Removal comes last because the worker's coordinates are still needed for the sound
			// and the spawn above.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
