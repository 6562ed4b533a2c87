/*
 * A plain item with no behaviour of its own beyond common rarity.
 */
package net.zalbetra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AcidBottleItem extends Item {
    public AcidBottleItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));    // Max stack size of 64
    }
}
