// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	/** wrapDegrees into [-180, 180). */
	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	/**
	 * Exact here, where the game reads cosine and sine from a 65536-entry table.
	 */
	public static float m_14089_(float radians) {
		return (float) Math.cos(radians);
	}

	public static float m_14031_(float radians) {
		return (float) Math.sin(radians);
	}

	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return m_216263_(random, min, max);
	}
}
