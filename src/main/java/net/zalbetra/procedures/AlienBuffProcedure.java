/*
 * Gives two status effects to an entity wearing a complete alien armour set. The boots, leggings,
 * chestplate and helmet slots are each compared against the registered item for that slot. Only
 * when all four match are the effects applied, and only where the entity's level reports false
 * from m_5776_.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.zalbetra.init.ZalbeTraModItems;

public class AlienBuffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the ItemStack.f_41583_ fallback instead of real
		// equipment, and the && chain stops at the first slot that does not match.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ZalbeTraModItems.ALIEN_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ZalbeTraModItems.ALIEN_ARMOR_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ZalbeTraModItems.ALIEN_ARMOR_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ZalbeTraModItems.ALIEN_ARMOR_HELMET.get())) {
			// Durations of 10 ticks, with amplifiers 2 and 1 and both flags false, make the
			// effects lapse almost at once unless the procedure runs again.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 1, (false), (false)));
		}
	}
}
