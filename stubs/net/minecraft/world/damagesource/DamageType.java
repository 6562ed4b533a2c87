// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.damagesource;

/** A kind of damage; the stand-in knows damage types only by their keys (DamageTypes). */
public final class DamageType {
}
