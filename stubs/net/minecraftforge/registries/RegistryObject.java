// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final IForgeRegistry<T> registry;
	private T value;

	RegistryObject(ResourceLocation id) {
		this(id, null);
	}

	private RegistryObject(ResourceLocation id, IForgeRegistry<T> registry) {
		this.id = id;
		this.registry = registry;
	}

	/** An object looked up in the registry by id when read. */
	public static <T> RegistryObject<T> create(ResourceLocation id, IForgeRegistry<T> registry) {
		return new RegistryObject<>(id, registry);
	}

	void bind(T value) {
		this.value = value;
	}

	@Override
	public T get() {
		if (value == null && registry != null)
			value = registry.getValue(id);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public ResourceLocation getId() {
		return id;
	}
}
