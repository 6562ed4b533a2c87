// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named-value tag: strings, numbers, booleans and tags under string keys. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** putString */
	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** putFloat */
	public void m_128350_(String key, float value) {
		values.put(key, value);
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/** put */
	public Tag m_128365_(String key, Tag value) {
		return values.put(key, value) instanceof Tag old ? old : null;
	}

	/** contains */
	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** getString: "" when absent or not a string. */
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/** getInt: 0 when absent or not a number. */
	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	/** getBoolean: stored as a byte in the game, so any non-zero number reads true. */
	public boolean m_128471_(String key) {
		Object v = values.get(key);
		return v instanceof Boolean b ? b : v instanceof Number n && n.intValue() != 0;
	}

	/** getFloat */
	public float m_128457_(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	/** getDouble */
	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	/** getCompound: an empty compound when absent or not a compound. */
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/** getList: an empty list when absent or when its elements are not of the given type id. */
	public ListTag m_128437_(String key, int elementType) {
		if (values.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).m_7060_() == elementType))
			return list;
		return new ListTag();
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}
}
