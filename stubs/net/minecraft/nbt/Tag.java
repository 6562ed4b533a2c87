// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.nbt;

/** A value in saved data. */
public interface Tag {
	/** TAG_FLOAT, TAG_DOUBLE, TAG_LIST and TAG_COMPOUND type ids (getList checks the element type). */
	int TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_LIST = 9, TAG_COMPOUND = 10;

	/** getId: the type id. */
	byte m_7060_();
}
