/*
 * Declares the mod's two status effects in a Forge deferred register under the xenomorph_types
 * namespace.
 */
package net.zalbetra.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalbetra.potion.CorrosionMobEffect;
import net.zalbetra.potion.GestationMobEffect;

public class ZalbeTraModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "xenomorph_types");
	/**
	 * The suppliers build each effect only when Forge fills the register, so get() on these fields
	 * works only after that.
	 */
	public static final RegistryObject<MobEffect> CORROSION = REGISTRY.register("corrosion", () -> new CorrosionMobEffect());
	public static final RegistryObject<MobEffect> GESTATION = REGISTRY.register("gestation", () -> new GestationMobEffect());
}
