// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.nbt;

public class FloatTag implements Tag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	/** valueOf */
	public static FloatTag m_128566_(float data) {
		return new FloatTag(data);
	}

	/** getAsFloat */
	public float m_7057_() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return TAG_FLOAT;
	}
}
