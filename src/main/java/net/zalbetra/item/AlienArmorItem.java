/*
 * Armor pieces built on one anonymous material created in the shared constructor, with alien hide
 * as its ingredient and one shared texture name; worn pieces pass their wearer to
 * AlienBuffProcedure. The four nested classes only pick the slot type.
 */
package net.zalbetra.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModItems;
import net.zalbetra.procedures.AlienBuffProcedure;

/**
 * One material for the four pieces; arrays are indexed by ArmorItem.Type order (helmet,
 * chestplate, leggings, boots).
 */
public abstract class AlienArmorItem extends ArmorItem {
    public AlienArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(new ArmorMaterial() {
            public int m_266425_(ArmorItem.Type type) {
                // Base value times 25: helmet 11 × 25 = 275, chestplate 400, leggings 375, boots
                // 325.
                return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
            }

            public int m_7366_(ArmorItem.Type type) {
                // Helmet 3, chestplate 7, leggings 6, boots 3, so a full set adds up to 19.
                return new int[]{3, 7, 6, 3}[type.ordinal()];
            }

            public int m_6646_() {
                return 15;
            }

            public SoundEvent m_7344_() {
                // Looked up in the Forge sound registry by name on every call rather than held in
                // a field.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
            }

            public Ingredient m_6230_() {
                // Resolved on each call, so the ALIEN_HIDE item must be registered before this is
                // first asked for.
                return Ingredient.m_43929_(ZalbeTraModItems.ALIEN_HIDE.get());
            }

            // Forge reads the namespace before the colon, so the layer textures are
            // xenomorph_types:textures/models/armor/alien_armor_layer_1.png and _layer_2.png.
            public String m_6082_() {
                return "xenomorph_types:alien_armor";
            }

            public float m_6651_() {
                // This and the 0 below are the same for all four pieces, unlike the per-type
                // arrays above.
                return 1f;
            }

            public float m_6649_() {
                return 0f;
            }
        }, type, properties);
    }

    /**
     * Runs AlienBuffProcedure only while this stack is worn in this piece's own slot, not while
     * it is carried or held.
     */
    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // The == test is by identity, so only this exact stack in the slot counts; an equal copy
        // in the inventory or hand does not, and a holder that is not a LivingEntity never
        // qualifies.
        if (entity instanceof LivingEntity _livEnt && _livEnt.m_6844_(this.m_40402_()) == itemstack)
            AlienBuffProcedure.execute(entity);
    }

    public static class Helmet extends AlienArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends AlienArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends AlienArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }
    }

    public static class Boots extends AlienArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }
    }
}
