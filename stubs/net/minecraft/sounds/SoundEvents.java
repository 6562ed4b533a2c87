// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod names. */
public class SoundEvents {
	public static final SoundEvent f_11675_ = register("item.armor.equip_generic");
	public static final SoundEvent f_12249_ = register("entity.mooshroom.shear");
	public static final SoundEvent f_11852_ = register("entity.enderman.teleport");

	private static SoundEvent register(String id) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("minecraft", id));
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("minecraft", id), sound);
		return sound;
	}
}
