package net.zalbetra.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Food with no behaviour beyond the stack size, rarity and food values set below.
 */
public class TreatedGlowshroomItem extends Item {
    public TreatedGlowshroomItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)    // Max stack size of 64
                .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.6f).m_38767_()));
    }
}
