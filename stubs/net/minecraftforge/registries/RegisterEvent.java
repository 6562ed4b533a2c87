// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

/** Fired on each mod bus once per registry, in Forge's order. */
public class RegisterEvent extends Event {
	private final ResourceKey<?> registryKey;

	public RegisterEvent(ResourceKey<?> registryKey) {
		this.registryKey = registryKey;
	}

	public ResourceKey<?> getRegistryKey() {
		return registryKey;
	}

	/** Every registry key, in the order the loader posts them. */
	public static java.util.List<ResourceKey<?>> standInOrder() {
		return ForgeRegistries.order();
	}
}
