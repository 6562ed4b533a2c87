// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** A stew: eaten, it leaves a bowl. */
public class BowlFoodItem extends Item {
	public BowlFoodItem(Properties properties) {
		super(properties);
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		ItemStack left = super.m_5922_(stack, level, entity);
		return left.m_41619_() ? new ItemStack(Items.f_42399_) : left;
	}
}
