// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

/** Makes the damage sources of a level. */
public class DamageSources {
	private final DamageSource generic = new DamageSource(DamageTypes.GENERIC);

	/** generic */
	public DamageSource m_269264_() {
		return generic;
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(DamageTypes.MOB_ATTACK, mob);
	}

	/** playerAttack */
	public DamageSource m_269075_(Player player) {
		return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
	}

	/** arrow: the arrow hits, its owner (or the arrow) is credited. */
	public DamageSource m_269418_(AbstractArrow arrow, Entity owner) {
		return new DamageSource(DamageTypes.ARROW, arrow, owner);
	}
}
