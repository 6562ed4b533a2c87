// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.nbt;

public class DoubleTag implements Tag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	/** valueOf */
	public static DoubleTag m_128500_(double data) {
		return new DoubleTag(data);
	}

	/** getAsDouble */
	public double m_7061_() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return TAG_DOUBLE;
	}
}
