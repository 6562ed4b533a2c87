/*
 * Checks how a myceliomorph warrior answers a player's interaction. With the main hand empty, the
 * SHEARED attribute stays at 1 and nothing drops. With Items.f_42574_ in hand, the first use sets
 * SHEARED to 0 and drops five GLOWSHROOM items, and a second use drops nothing more.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.zalbetra.entity.MyceliomorphWarriorEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModItems;

class ShearTest {
	@Test
	void shearsTakeFiveGlowshroomsFromAMyceliomorphOnceAndAnEmptyHandNone() {
		TestHost host = new TestHost();
		MyceliomorphWarriorEntity warrior = host.spawn(ZalbeTraModEntities.MYCELIOMORPH_WARRIOR, 6000, 64, 6000);
		Player player = host.spawn(() -> EntityType.f_20532_, 6002, 64, 6000);
		AttributeInstance sheared = warrior.m_21051_(ZalbeTraModAttributes.SHEARED.get());
		// The player's main hand is still empty here.
		warrior.m_6096_(player, InteractionHand.MAIN_HAND);
		assertEquals(1, sheared.m_22135_());
		// No item entity exists anywhere in the level, so the empty-hand use dropped nothing.
		assertTrue(host.all(ItemEntity.class).isEmpty());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42574_));
		// The second pass expects the same total of five items, so a repeat use must not drop
		// again.
		for (int i = 0; i < 2; i++) {
			warrior.m_6096_(player, InteractionHand.MAIN_HAND);
			assertEquals(0, sheared.m_22135_());
			assertEquals(5, host.all(ItemEntity.class).size());
			// Each item entity must hold GLOWSHROOM with an m_41613_ of 1.
			assertTrue(host.all(ItemEntity.class).stream().allMatch(item -> item.m_32055_().m_41720_() == ZalbeTraModItems.GLOWSHROOM.get() && item.m_32055_().m_41613_() == 1));
		}
	}
}
