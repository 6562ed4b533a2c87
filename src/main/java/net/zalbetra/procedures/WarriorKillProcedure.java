/*
 * Updates a source entity each time this runs. A living source gets an effect, and a
 * XenomorphWarriorEntity grows in Pehkui base scale while DATA_growth counts up. Once the count
 * reaches 10, XENOMORPH_PRAETORIAN is passed to m_262496_ at the source's block position, and
 * m_146870_ is called on the source.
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
import net.zalbetra.entity.XenomorphWarriorEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class WarriorKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _livingEntity)
			if (!_livingEntity.m_9236_().m_5776_()) {
				// The effect lasts 400 ticks at amplifier 1, with the ambient and visible flags
				// both false, and is applied only when m_5776_ returns false.
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, false, false));
			}
		// A living source that is not a warrior reads growth as 0, so it gains 0.02 scale on every
		// call and never reaches the branch below.
		if ((sourceentity instanceof XenomorphWarriorEntity _ent ? _ent.m_20088_().m_135370_(XenomorphWarriorEntity.DATA_growth) : 0) < 10)
			ScaleTypes.BASE.getScaleData(sourceentity)
					.setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.02));
		if (sourceentity instanceof XenomorphWarriorEntity _ent)
			_ent.m_20088_().m_135381_(XenomorphWarriorEntity.DATA_growth,
					(sourceentity instanceof XenomorphWarriorEntity _ent_gi ? _ent_gi.m_20088_().m_135370_(XenomorphWarriorEntity.DATA_growth) : 0) + 1);
		// Growth is read after the increment, so a warrior at 9 takes its tenth 0.02 step, becomes
		// 10 and is replaced in that same call.
		if ((sourceentity instanceof XenomorphWarriorEntity _ent ? _ent.m_20088_().m_135370_(XenomorphWarriorEntity.DATA_growth) : 0) >= 10) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.XENOMORPH_PRAETORIAN.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
