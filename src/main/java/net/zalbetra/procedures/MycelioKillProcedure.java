/*
 * Grows a MyceliomorphEntity after each kill and replaces it with a MYCELIOMORPH_WARRIOR on its
 * eighth recorded kill. Each call applies the 400-tick f_19605_ effect and adds 0.0165 to the
 * Pehkui base target scale while DATA_growth is below 8. It then increments DATA_growth. When the
 * counter reaches 8 it plays the chestburstergrow sound, spawns the warrior at the entity's block
 * position and calls m_146870_ on the old entity.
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
import net.zalbetra.entity.MyceliomorphEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class MycelioKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Checked before the increment, so counts 0 through 7 each add scale: eight kills give 8 ×
		// 0.0165 = 0.132 in total, for example 1.0 to 1.132.
		if ((sourceentity instanceof MyceliomorphEntity _datEntI ? _datEntI.m_20088_().m_135370_(MyceliomorphEntity.DATA_growth) : 0) < 8) {
			ScaleTypes.BASE
					.getScaleData(sourceentity)
					.setTargetScale(
							(float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		if (sourceentity instanceof MyceliomorphEntity _entSetEntity) {
			_entSetEntity.m_20088_().m_135381_(MyceliomorphEntity.DATA_growth,
					(sourceentity instanceof MyceliomorphEntity _datEntI ? _datEntI.m_20088_().m_135370_(MyceliomorphEntity.DATA_growth) : 0) + 1);
		}
		// Uses the freshly incremented value, so the eighth call moves 7 → 8 and transforms;
		// entities of other types read 0 here and never transform.
		if ((sourceentity instanceof MyceliomorphEntity _datEntI ? _datEntI.m_20088_().m_135370_(MyceliomorphEntity.DATA_growth) : 0) >= 8) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The m_5776_-false branch calls m_5594_ with a null first argument and a
					// block position; the other branch calls m_7785_ with the exact coordinates
					// and false.
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5,
							1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1,
							false);
				}
			}
			// Spawning needs a ServerLevel, so no warrior appears on any other LevelAccessor.
			if (world instanceof ServerLevel _serverLevel) {
				(ZalbeTraModEntities.MYCELIOMORPH_WARRIOR.get()).m_262496_(_serverLevel,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			// Gated on m_5776_ being false, like the effect at the top, so only that side calls
			// m_146870_.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
