// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** One registry: ids to values, in registration order. */
public class IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new java.util.IdentityHashMap<>();

	IForgeRegistry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	public synchronized void register(ResourceLocation id, T value) {
		if (values.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		values.put(id, value);
		keys.put(value, id);
	}

	/**
	 * An unknown id gives null here, while Forge gives the registry's default value, such as air
	 * for blocks and items.
	 */
	public synchronized T getValue(ResourceLocation id) {
		return values.get(id);
	}

	public synchronized ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public synchronized Collection<T> getValues() {
		return java.util.List.copyOf(values.values());
	}

	public synchronized Set<ResourceLocation> getKeys() {
		return Set.copyOf(values.keySet());
	}
}
