/*
 * Registers one brewable potion that applies the mod's corrosion effect, deferred until Forge
 * builds the potion registry.
 */
package net.zalbetra.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZalbeTraModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "xenomorph_types");
	/**
	 * The effect lasts 3600 ticks, which is three minutes at 20 ticks per second. Amplifier 0 is
	 * level I, and the effect is not ambient and shows its particles.
	 */
	public static final RegistryObject<Potion> CORROSION_POTION = REGISTRY.register("corrosion_potion",
			() -> new Potion(new MobEffectInstance(ZalbeTraModMobEffects.CORROSION.get(), 3600, 0, false, true)));
}
