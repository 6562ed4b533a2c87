/*
 * Rewards a worker for a kill by applying an effect, enlarging it and counting its growth, and
 * turns a fully grown xenomorph worker into a warrior. Growth lives in the entity's DATA_growth
 * synced value and is read fresh at each step. Other entity types read growth as 0, so they get
 * larger on every call but never transform.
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
import net.zalbetra.entity.XenomorphWorkerEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class WorkerKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Runs only on the logical server: a 400-tick effect at amplifier 1, with ambient and
		// visible both false.
		if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Adds 0.0165 to the target scale while growth is below 8. For example, growth values 0
		// through 7 give eight enlargements, 0.132 in total, and values 8 and 9 change nothing.
		if ((sourceentity instanceof XenomorphWorkerEntity xenomorphWorkerEntity ? xenomorphWorkerEntity.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_growth) : 0) < 8) {
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale(((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165)));
		}
		// A fully grown worker turns into a warrior
		if ((sourceentity instanceof XenomorphWorkerEntity xenomorphWorkerEntity ? xenomorphWorkerEntity.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_growth) : 0) >= 10) {
			// A server plays the sound to nearby players with no excluded player, while a client
			// plays it locally only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// The warrior spawns at the worker's block position. A worker reaches this on the call
			// where growth already reads 10.
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_WARRIOR.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// The worker is discarded only server-side, after the warrior has been spawned in its
			// place.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
		// Growth is raised last, so the checks above see the value from before this kill. A
		// transformed worker still gets its counter set to 11 after being discarded.
		if (sourceentity instanceof XenomorphWorkerEntity _datEntSetInt)
			_datEntSetInt.m_20088_().m_135381_(XenomorphWorkerEntity.DATA_growth, (sourceentity instanceof XenomorphWorkerEntity xenomorphWorkerEntity ? xenomorphWorkerEntity.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_growth) : 0) + 1);
	}
}
