/*
 * Handles a kill made by sourceentity for a CrusherWorkerEntity. It applies a timed effect, grows
 * the Pehkui base target scale, and increments DATA_growth. At 10 kills it plays the
 * "xenomorph_types:chestburstergrow" sound from the Forge sound registry, summons a
 * CRUSHER_WARRIOR at the killer's coordinates, and calls m_146870_ on the killer.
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
import net.zalbetra.entity.CrusherWorkerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class CrusherWorkerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The effect runs 400 ticks at amplifier 1 with both flags false, and it is skipped when
		// m_5776_ on the killer's level is true.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Each kill grows the worker a little (up to 8 kills); at 10 kills it turns into a warrior
		if ((sourceentity instanceof CrusherWorkerEntity _datEntS ? _datEntS.m_20088_().m_135370_(CrusherWorkerEntity.DATA_growth) : 0) < 8) {
			// The gate reads the counter before incrementing, so only counts 0 through 7 add
			// 0.0165. That gives 8 × 0.0165 = 0.132, taking 1.0 to 1.132, while kills nine and ten
			// add nothing. A non-worker killer always reads 0 and grows on every call.
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		// Because the increment comes before the threshold test, the kill that takes the count
		// from 9 to 10 fires the transformation.
		if (sourceentity instanceof CrusherWorkerEntity _dataSetE)
			_dataSetE.m_20088_().m_135381_(CrusherWorkerEntity.DATA_growth, (sourceentity instanceof CrusherWorkerEntity _datEntL84 ? _datEntL84.m_20088_().m_135370_(CrusherWorkerEntity.DATA_growth) : 0) + 1);
		if ((sourceentity instanceof CrusherWorkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrusherWorkerEntity.DATA_growth) : 0) >= 10) {
			// The sound needs a Level. When m_5776_ is false it goes through m_5594_ with a null
			// first argument; otherwise m_7785_ is used with a final false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")),
							SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// Summoning needs a ServerLevel, so on other LevelAccessor kinds only the sound and
			// the m_146870_ call take effect.
			if (world instanceof ServerLevel _serverLevel)
				ZalbeTraModEntities.CRUSHER_WARRIOR.get()
						.m_262496_(_serverLevel, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
