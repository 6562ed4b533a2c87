/*
 * Returns true only when a living entity has the FACE_HUGGER_ATTACKING_PLAYER attribute and its
 * value equals exactly 1; null, non-living and attribute-less entities give false.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.init.ZalbeTraModAttributes;

public class FaceHuggerDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get())
				? _livEnt.m_21051_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()).m_22135_()
				: 0) == 1) {
			return true;
		}
		return false;
	}
}
