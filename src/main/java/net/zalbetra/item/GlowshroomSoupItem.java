package net.zalbetra.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Stew: BowlFoodItem hands back an empty bowl once it is eaten, as vanilla stews do.
 */
public class GlowshroomSoupItem extends BowlFoodItem {
    public GlowshroomSoupItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON)    // Max stack size of 1, like vanilla stews
                .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_()));
    }
}
