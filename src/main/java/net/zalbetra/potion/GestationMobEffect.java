/*
 * Harmful status effect that passes its carrier, but not its amplifier, to
 * GestationActiveTickConditionProcedure.
 */
package net.zalbetra.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.procedures.GestationActiveTickConditionProcedure;

/**
 * Harmful effect that runs GestationActiveTickConditionProcedure on its carrier every tick.
 */
public class GestationMobEffect extends MobEffect {
	public GestationMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GestationActiveTickConditionProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, which makes the tick method run on every tick the
		// effect is active.
		return true;
	}
}
