// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.block;

/** The block sound sets the mod names; the stand-in plays no block sounds. */
public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56744_ = new SoundType();
	public static final SoundType f_56750_ = new SoundType();
	public static final SoundType f_154660_ = new SoundType();
}
