/*
 * Eats each mod food from empty hunger by calling the item's use and finish methods directly. Each
 * must return CONSUME, raise the food level above 0 and leave the right item behind: a bowl for
 * the soup and Items.f_41852_ for the rest.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.zalbetra.init.ZalbeTraModItems;

class FoodTest {
	@Test
	void theFoodsAreEatenFillHungerAndTheSoupLeavesABowl() {
		TestHost host = new TestHost();
		Player player = host.spawn(() -> EntityType.f_20532_, 0, 64, 0);
		for (Item food : new Item[] { ZalbeTraModItems.ROYAL_JELLY.get(), ZalbeTraModItems.GLOWSHROOM.get(), ZalbeTraModItems.TREATED_GLOWSHROOM.get(),
				ZalbeTraModItems.GLOWSHROOM_SOUP.get() }) {
			// Hunger is reset to 0 before each food, so each food's gain is seen on its own.
			player.m_36324_().m_38705_(0);
			ItemStack stack = new ItemStack(food);
			player.m_8061_(EquipmentSlot.MAINHAND, stack);
			assertEquals(InteractionResult.CONSUME, food.m_7203_(host.level, player, InteractionHand.MAIN_HAND).m_19089_(), food.toString());
			// finish is called at once instead of waiting out the eating time; its return is what
			// remains in hand.
			ItemStack left = food.m_5922_(stack, host.level, player);
			assertTrue(player.m_36324_().m_38702_() > 0, food.toString());
			// Only the soup may leave a bowl.
			assertEquals(food == ZalbeTraModItems.GLOWSHROOM_SOUP.get() ? Items.f_42399_ : Items.f_41852_, left.m_41720_(), food.toString());
		}
	}
}
