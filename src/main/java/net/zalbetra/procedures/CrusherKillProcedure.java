/*
 * Handles a kill made by a crusher. The killer receives a status effect, grows its Pehkui base
 * target scale by 0.0165 during its first eight counted kills, and records the kill in
 * DATA_growth. On the tenth kill it spawns a CRUSHER_WARRIOR at its own position and calls
 * m_146870_ on itself.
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
import net.zalbetra.entity.XenomorphCrusherEntity;
import net.zalbetra.init.ZalbeTraModEntities;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class CrusherKillProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The effect lasts 400 ticks at amplifier 1 and is applied on every kill, whatever the
		// counter reads.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1, (false), (false)));
		// The test uses the value before the increment, so counters 0 to 7 grow the entity: eight
		// steps of 0.0165 add 0.132, taking 1.0 to 1.132.
		if (((sourceentity instanceof XenomorphCrusherEntity _datEntI) ? _datEntI.m_20088_().m_135370_(XenomorphCrusherEntity.DATA_growth) : 0) < 8)
			ScaleTypes.BASE.getScaleData(sourceentity).setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(sourceentity).getTargetScale(), 0.0165));
		// Non-crusher entities skip counting and read 0, so they keep growing on every kill and
		// never transform.
		if (sourceentity instanceof XenomorphCrusherEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(XenomorphCrusherEntity.DATA_growth,
					(((sourceentity instanceof XenomorphCrusherEntity _datEntI) ? _datEntI.m_20088_().m_135370_(XenomorphCrusherEntity.DATA_growth) : 0)) + 1);
		// After the tenth kill the counter reads 10. The spawn needs a ServerLevel, while
		// m_146870_ runs only where m_5776_ is false.
		if (((sourceentity instanceof XenomorphCrusherEntity _datEntI) ? _datEntI.m_20088_().m_135370_(XenomorphCrusherEntity.DATA_growth) : 0) >= 10) {
			if (world instanceof ServerLevel _level)
				ZalbeTraModEntities.CRUSHER_WARRIOR.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (!sourceentity.m_9236_().m_5776_())
				sourceentity.m_146870_();
		}
	}
}
