// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> type;
	private final List<T> values;

	protected Property(String name, Class<T> type, List<T> values) {
		this.name = name;
		this.type = type;
		this.values = values;
	}

	public String m_61708_() {
		return name;
	}

	public String getName() {
		return m_61708_();
	}

	public Class<T> m_61709_() {
		return type;
	}

	public Collection<T> m_6908_() {
		return values;
	}
}
