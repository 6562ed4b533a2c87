/*
 * Grows a swimmer praetorian on each kill and turns it into a swimmer queen. The killer gets a
 * 20-second effect and a 0.025 base-scale bump while DATA_growth is under 10, then the counter
 * goes up by one. When the updated counter reaches 16, a swimmer queen is summoned at the
 * praetorian's block position and the praetorian is removed. Unlike the worker stages, no sound
 * plays here.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.entity.SwimmerPraetorianEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class SwimmerPraetorianKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// The gate uses the pre-increment count, so kills at counts 0 through 9 each add 0.025.
		// That is ten bumps, taking a target scale of 1.0 to 1.25.
		if ((sourceentity instanceof SwimmerPraetorianEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SwimmerPraetorianEntity.DATA_growth)
				: 0) < 10)
			ScaleTypes.BASE.getScaleData(sourceentity)
					.setTargetScale((float) (ScaleOperations.ADD.applyAsDouble(
							ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.025)));
		if (sourceentity instanceof SwimmerPraetorianEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SwimmerPraetorianEntity.DATA_growth,
					(sourceentity instanceof SwimmerPraetorianEntity _datEntI
							? _datEntI.m_20088_().m_135370_(SwimmerPraetorianEntity.DATA_growth)
							: 0) + 1);
		// From 0, the sixteenth kill reaches 16. Kills 11 through 16 only advance the counter.
		if ((sourceentity instanceof SwimmerPraetorianEntity _datEntI
				? _datEntI.m_20088_().m_135370_(SwimmerPraetorianEntity.DATA_growth)
				: 0) >= 16) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.SWIMMER_QUEEN.get()
						.m_262496_(_level,
								BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
			// The praetorian is removed only off the client, after the queen is placed at its
			// position.
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
