/*
 * Rewards a spitter for a kill and, after eight kills, replaces it with a spitter warrior. The
 * killer gets a 400-tick effect, a Pehkui target-scale step while its synced DATA_growth count is
 * below 8, and one more point on that count. At 8, the code plays the growth sound, spawns the
 * warrior at the killer's block position and removes the killer on the server.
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
import net.zalbetra.entity.XenomorphSpitterEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SpitterKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		// A null killer stops the call before anything changes.
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// This uses the count from before the kill: 7 still grows, then becomes 8 and evolves.
		// Eight kills from 0 add 8 × 0.0165 = 0.132 to the target scale. Killers that are not
		// spitters read 0, so they grow on every kill but never evolve.
		if (((sourceentity instanceof XenomorphSpitterEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphSpitterEntity.DATA_growth) : 0)) < 8) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		}
		if (sourceentity instanceof XenomorphSpitterEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(XenomorphSpitterEntity.DATA_growth, ((sourceentity instanceof XenomorphSpitterEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphSpitterEntity.DATA_growth) : 0)) + 1);
		// This read sees the count after the increment above.
		if (((sourceentity instanceof XenomorphSpitterEntity _datEntI ? _datEntI.m_20088_().m_135370_(XenomorphSpitterEntity.DATA_growth) : 0)) >= 8) {
			if (world instanceof Level _level) {
				// On the server, the sound goes to nearby players; on a client, it is played only
				// locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// The spawn comes before the removal so the killer's position is still available.
			if (world instanceof ServerLevel _serverLevel)
				ZalbeTraModEntities.SPITTER_WARRIOR.get()
						.m_262496_(_serverLevel, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The killer is removed only on the server side.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
