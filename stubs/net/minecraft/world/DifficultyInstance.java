// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world;

/** The local difficulty handed to finalizeSpawn (nothing reads it in the stand-in). */
public class DifficultyInstance {
}
