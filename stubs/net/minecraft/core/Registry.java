// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.core;

/** Marker for registry keys; the registries themselves are Forge's IForgeRegistry stand-ins. */
public interface Registry<T> {
}
