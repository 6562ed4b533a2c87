// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world;

/** The local difficulty handed to finalizeSpawn: the stand-in plays on normal, day one. */
public class DifficultyInstance {
	private final float effectiveDifficulty;

	public DifficultyInstance(float effectiveDifficulty) {
		this.effectiveDifficulty = effectiveDifficulty;
	}

	/** getEffectiveDifficulty */
	public float m_19056_() {
		return effectiveDifficulty;
	}
}
