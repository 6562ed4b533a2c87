/*
 * A harmful MobEffect whose constructor attaches two additive attribute modifiers, each under its
 * own fixed UUID string, and whose m_6584_ override answers true for every duration and amplifier.
 */
package net.zalbetra.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CorrosionMobEffect extends MobEffect {
	public CorrosionMobEffect() {
		super(MobEffectCategory.HARMFUL, -10794199);
		// The amounts use ADDITION, so they are added as -5 and -4 rather than scaling the
		// attribute, and the fixed UUID strings keep each modifier identifiable.
		this.m_19472_(Attributes.f_22285_, "4c4a9b08-3531-3d3f-a64b-a9e16a861b5e", -5, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22284_, "683cdcbd-3586-3ba5-8836-a657aa50dd53", -4, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// There is no test on duration or amplifier, so the answer holds on every call.
		return true;
	}
}
