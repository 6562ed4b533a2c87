/*
 * Grows a MyceliomorphWorkerEntity after each kill and turns it into a MYCELIOMORPH_WARRIOR on its
 * tenth. A call applies the 400-tick f_19605_ effect and adds 0.0165 to the Pehkui base target
 * scale while DATA_growth is under 8. It then increments DATA_growth. At 10 it plays the
 * chestburstergrow sound, spawns the warrior at the entity's block position through a ServerLevel
 * and calls m_146870_ on the worker where m_5776_ is false.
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
import net.zalbetra.entity.MyceliomorphWorkerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class MycelioWorkerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Scale grows only for pre-increment counts 0–7, so calls nine and ten add nothing: the
		// total stays 8 × 0.0165 = 0.132 even though transformation waits for 10.
		if ((sourceentity instanceof MyceliomorphWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(MyceliomorphWorkerEntity.DATA_growth) : 0) < 8) {
			ScaleTypes.BASE
					.getScaleData(sourceentity)
					.setTargetScale(
							(float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		if (sourceentity instanceof MyceliomorphWorkerEntity _entSetEntity) {
			_entSetEntity
					.m_20088_()
					.m_135381_(MyceliomorphWorkerEntity.DATA_growth,
							(sourceentity instanceof MyceliomorphWorkerEntity _datEntI
									? _datEntI.m_20088_().m_135370_(MyceliomorphWorkerEntity.DATA_growth)
									: 0)
									+ 1);
		}
		// The threshold here is 10, not the scale cap of 8; the tenth call moves the counter 9 →
		// 10 and enters this block. A non-worker entity reads 0 and never does.
		if ((sourceentity instanceof MyceliomorphWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(MyceliomorphWorkerEntity.DATA_growth) : 0) >= 10) {
			if (world instanceof Level _level) {
				// The m_5776_-false side uses m_5594_ at the block position; the other side uses
				// m_7785_ at the raw coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5,
							1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1,
							false);
				}
			}
			// Only a ServerLevel can spawn; other accessors skip the warrior but still reach the
			// removal check below.
			if (world instanceof ServerLevel _serverLevel) {
				(ZalbeTraModEntities.MYCELIOMORPH_WARRIOR.get()).m_262496_(_serverLevel,
						BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			}
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
