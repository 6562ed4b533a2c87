/*
 * Handles a kill made by sourceentity in the same way as the queen procedure, but for a
 * CrusherWarriorEntity. It applies a timed effect, adds 0.02 to the Pehkui base target scale, and
 * increments DATA_growth. Once the counter reaches 10, it summons a CRUSHER_PRAETORIAN at the
 * killer's coordinates and calls m_146870_ on the killer.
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
import net.zalbetra.entity.CrusherWarriorEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class CrusherWarriorKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The effect is 400 ticks at amplifier 1 with both flags false, and it is skipped when
		// m_5776_ on the killer's level is true.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
		// Each kill grows the warrior a little; at 10 kills it turns into a praetorian
		if ((sourceentity instanceof CrusherWarriorEntity _datEntS ? _datEntS.m_20088_().m_135370_(CrusherWarriorEntity.DATA_growth) : 0) < 10) {
			// Counts 0 through 9 each pass the gate, so ten kills take a target of 1.0 to 1.2. Any
			// non-warrior killer reads 0, so it grows on every call and never reaches the
			// threshold.
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.02));
		}
		// The counter is bumped before the check below, so the tenth kill (9 becomes 10) both
		// grows the killer and transforms it.
		if (sourceentity instanceof CrusherWarriorEntity _dataSetE)
			_dataSetE.m_20088_().m_135381_(CrusherWarriorEntity.DATA_growth, (sourceentity instanceof CrusherWarriorEntity _datEntL84 ? _datEntL84.m_20088_().m_135370_(CrusherWarriorEntity.DATA_growth) : 0) + 1);
		if ((sourceentity instanceof CrusherWarriorEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrusherWarriorEntity.DATA_growth) : 0) >= 10) {
			// The spawn needs a ServerLevel. If world is another kind of LevelAccessor, no
			// praetorian appears, but the killer is still handled below.
			if (world instanceof ServerLevel _serverLevel)
				ZalbeTraModEntities.CRUSHER_PRAETORIAN.get()
						.m_262496_(_serverLevel, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
