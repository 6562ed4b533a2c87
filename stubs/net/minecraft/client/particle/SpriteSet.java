// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.client.particle;

/** The sprites of a particle type (nothing is drawn, so the stand-in's sets hold none). */
public interface SpriteSet {
}
