/*
 * Checks the alien armour's full-set bonus: one player wears all four pieces and another, 20
 * blocks away, wears all but the helmet. After a single host tick only the full set's wearer has
 * both effects, so the set is checked every tick and a missing piece gives nothing.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.zalbetra.init.ZalbeTraModItems;

class ArmorTest {
	/**
	 * With helmet false the player gets chest, legs and feet only, the three-piece case.
	 */
	private static Player wearing(TestHost host, double x, boolean helmet) {
		Player player = host.spawn(() -> EntityType.f_20532_, x, 64, 0);
		if (helmet)
			player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ZalbeTraModItems.ALIEN_ARMOR_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ZalbeTraModItems.ALIEN_ARMOR_CHESTPLATE.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ZalbeTraModItems.ALIEN_ARMOR_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(ZalbeTraModItems.ALIEN_ARMOR_BOOTS.get()));
		return player;
	}

	@Test
	void theWholeSetBuffsItsWearerAndThreePiecesDoNot() {
		TestHost host = new TestHost();
		Player full = wearing(host, 0, true);
		Player partial = wearing(host, 20, false);
		host.tick(1);
		assertTrue(full.m_21023_(MobEffects.f_19596_) && full.m_21023_(MobEffects.f_19603_));
		// Neither effect may appear, not just one of them.
		assertFalse(partial.m_21023_(MobEffects.f_19596_) || partial.m_21023_(MobEffects.f_19603_));
	}
}
