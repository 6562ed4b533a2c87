/*
 * Gives a living entity the mod's gestation effect for 3000 ticks at amplifier 1, non-ambient and
 * not visible, applied only on the server side.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.init.ZalbeTraModMobEffects;

public class XCreeperOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity2 && !_entity2.m_9236_().m_5776_())
			_entity2.m_7292_(new MobEffectInstance(ZalbeTraModMobEffects.GESTATION.get(), 3000, 1, false, false));
	}
}
