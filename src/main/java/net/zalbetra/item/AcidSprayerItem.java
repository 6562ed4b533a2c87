package net.zalbetra.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.zalbetra.entity.AcidSpitEntity;

/**
 * Each use fires one acid spit from the user: power 1, damage 5, no knockback.
 */
public class AcidSprayerItem extends Item {
    public AcidSprayerItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));    // Max stack size of 1
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // The spit is spawned on the server only.
        if (!world.m_5776_())
            AcidSpitEntity.shoot(world, entity, world.m_213780_(), 1f, 5, 0);
        return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
    }
}
