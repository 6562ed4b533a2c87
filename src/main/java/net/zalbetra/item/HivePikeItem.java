/*
 * Pickaxe with a fixed anonymous tier that keeps every vanilla hit and mining result and adds two
 * hooks: each hit target goes to HivePikeLivingEntityIsHitWithToolProcedure, and each mined
 * position goes to PikeBreakProcedure.
 */
package net.zalbetra.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.zalbetra.procedures.HivePikeLivingEntityIsHitWithToolProcedure;
import net.zalbetra.procedures.PikeBreakProcedure;

/**
 * Pickaxe that knocks a hit entity upwards and breaks the 3 x 3 x 3 cube around each block it
 * mines.
 */
public class HivePikeItem extends PickaxeItem {
    public HivePikeItem() {
        super(new Tier() {
            public int m_6609_() {
                return 750;
            }

            public float m_6624_() {
                return 7f;
            }

            public float m_6631_() {
                return 2f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 14;
            }

            public Ingredient m_6282_() {
                // Built from no items, so no item stack matches this ingredient.
                return Ingredient.m_43927_();
            }
        }, 1, -2.8f, new Item.Properties().m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The superclass result is computed first and returned unchanged, so the procedure adds to
        // vanilla handling without changing its outcome.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        // Passes the struck target, not the attacker, together with the target's own level.
        HivePikeLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity);
        return retval;
    }

    @Override
    public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
        boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);
        // Only the mined position's integer x, y and z are passed; the block state and the miner
        // are not.
        PikeBreakProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return retval;
    }
}
