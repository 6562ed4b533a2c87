// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** What repairs or crafts with an item; the stand-in has no repairs or recipes, so nothing tests one. */
public class Ingredient {
	private Ingredient() {
	}

	/** of(stacks) */
	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient();
	}

	/** of(items) */
	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient();
	}
}
