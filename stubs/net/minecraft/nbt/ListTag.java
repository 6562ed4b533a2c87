// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags. */
public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void add(int index, Tag tag) {
		list.add(index, tag);
	}

	/** getCompound: an empty compound when that element is not one. */
	public CompoundTag m_128728_(int index) {
		return index < list.size() && list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/** getDouble */
	public double m_128772_(int index) {
		return index < list.size() && list.get(index) instanceof DoubleTag tag ? tag.m_7061_() : 0.0D;
	}

	/** getFloat */
	public float m_128775_(int index) {
		return index < list.size() && list.get(index) instanceof FloatTag tag ? tag.m_7057_() : 0.0F;
	}

	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}
}
