package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.zalbetra.init.ZalbeTraModAttributes;

public class IsFriendlyProcedure {
	/**
	 * Gate of the target, melee and leap goals: true lets the goal run. It is false only while the
	 * entity's current target belongs to the hive (HIVE_MIND reads 1, as it does on every mod type
	 * until something changes it), so kin, eggs and infected creepers picked up by the broad Mob,
	 * PathfinderMob and Monster target goals are dropped and never attacked.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		Entity target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		// Targets without HIVE_MIND (players, vanilla mobs) and no target at all read 0.
		double hivemind = (target instanceof LivingEntity _livEnt
				? (_livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.HIVE_MIND.get()) ? _livEnt.m_21051_(ZalbeTraModAttributes.HIVE_MIND.get()).m_22135_() : 0)
				: 0);
		return hivemind != 1.0;
	}
}
