// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.food;

/** A player's hunger: food level 0..20 (saturation is not modelled). */
public class FoodData {
	private int foodLevel = 20;

	/** eat */
	public void m_38707_(int nutrition) {
		foodLevel = Math.min(nutrition + foodLevel, 20);
	}

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int level) {
		foodLevel = level;
	}
}
