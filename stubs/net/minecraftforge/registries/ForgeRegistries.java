// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new ConcurrentHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = make("block");
	public static final IForgeRegistry<Item> ITEMS = make("item");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
	public static final IForgeRegistry<Potion> POTIONS = make("potion");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");
	/** Not a Forge registry in 1.20.1; the stand-in keeps the tabs here. */
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make("creative_mode_tab");

	static {
		// The vanilla holders register their constants when they initialise.
		for (String holder : new String[] { "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects",
				"net.minecraft.sounds.SoundEvents", "net.minecraft.world.entity.EntityType", "net.minecraft.core.particles.ParticleTypes",
				"net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.item.CreativeModeTabs" }) {
			// When a holder class is absent, its vanilla entries are simply missing from these
			// registries, whereas Forge's registries hold every vanilla entry.
			try {
				Class.forName(holder, true, ForgeRegistries.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				// a holder the stand-in does not have
			}
		}
	}

	private static <T> IForgeRegistry<T> make(String name) {
		ResourceKey<Registry<T>> key = ResourceKey.m_135788_(new ResourceLocation(name));
		IForgeRegistry<T> registry = new IForgeRegistry<>(key);
		BY_KEY.put(key, registry);
		return registry;
	}

	/** The registry behind a registry key, or null. */
	@SuppressWarnings("unchecked")
	static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		return (IForgeRegistry<T>) BY_KEY.get(key);
	}

	/** Registry keys in the order Forge fires their registration. */
	static java.util.List<ResourceKey<?>> order() {
		return java.util.List.of(BLOCKS.getRegistryKey(), ITEMS.getRegistryKey(), MOB_EFFECTS.getRegistryKey(), SOUND_EVENTS.getRegistryKey(), POTIONS.getRegistryKey(),
				ENTITY_TYPES.getRegistryKey(), PARTICLE_TYPES.getRegistryKey(), ATTRIBUTES.getRegistryKey(), CREATIVE_MODE_TABS.getRegistryKey());
	}
}
