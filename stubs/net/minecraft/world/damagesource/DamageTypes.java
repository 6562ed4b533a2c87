// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The vanilla damage type keys the mod and the stand-in use (names not written by the mod are readable). */
public class DamageTypes {
	/** FALLING_ANVIL */
	public static final ResourceKey<DamageType> f_268482_ = key("falling_anvil");
	/** FALL */
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	/** TRIDENT */
	public static final ResourceKey<DamageType> f_268714_ = key("trident");
	/** DROWN */
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	/** The members of the vanilla tag #minecraft:bypasses_armor among the keys above. */
	public static final Set<ResourceKey<DamageType>> standInBypassesArmor = Set.of(f_268671_, f_268722_, GENERIC);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
	}
}
