/*
 * Declares the mod's sound events under the xenomorph_types namespace so other code can play them
 * through these fields. Each entry pairs a registry name with a supplier that builds the
 * SoundEvent from a location with the same namespace and path. Each supplier runs only when Forge
 * fires the sound-event registry, and that needs REGISTRY attached to the mod event bus
 * beforehand.
 */
package net.zalbetra.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZalbeTraModSounds {
	/**
	 * The namespace must match the mod id, or these sounds are filed under another mod's ids.
	 * Calling get() on any field before registration has run fails, so callers should resolve
	 * sounds when they play them, not in static initialisers.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "xenomorph_types");
	/**
	 * The registry name and the location path are kept identical, which gives the id
	 * xenomorph_types:open0. The client looks that id up in the sounds.json of the same namespace,
	 * so an entry missing there still registers but plays nothing audible.
	 */
	public static final RegistryObject<SoundEvent> OPEN0 = REGISTRY.register("open0", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "open0")));
	public static final RegistryObject<SoundEvent> OPEN1 = REGISTRY.register("open1", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "open1")));
	public static final RegistryObject<SoundEvent> MUTE = REGISTRY.register("mute", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "mute")));
	public static final RegistryObject<SoundEvent> EGGDEATH = REGISTRY.register("eggdeath", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "eggdeath")));
	public static final RegistryObject<SoundEvent> EGGHURT = REGISTRY.register("egghurt", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "egghurt")));
	/**
	 * The supplier wraps to a second line only because of its length. It follows the same
	 * name-equals-path rule as every other entry.
	 */
	public static final RegistryObject<SoundEvent> FACEHUGGERDEATH = REGISTRY.register("facehuggerdeath",
			() -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "facehuggerdeath")));
	public static final RegistryObject<SoundEvent> FACEHUGGERHURT = REGISTRY.register("facehuggerhurt", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "facehuggerhurt")));
	/**
	 * IMPLANT2 is declared before IMPLANT1. Declaration order sets only the registration order,
	 * and lookups go by name, so the numbering does not depend on position.
	 */
	public static final RegistryObject<SoundEvent> IMPLANT0 = REGISTRY.register("implant0", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "implant0")));
	public static final RegistryObject<SoundEvent> IMPLANT2 = REGISTRY.register("implant2", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "implant2")));
	public static final RegistryObject<SoundEvent> IMPLANT1 = REGISTRY.register("implant1", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "implant1")));
	public static final RegistryObject<SoundEvent> BONES0 = REGISTRY.register("bones0", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "bones0")));
	public static final RegistryObject<SoundEvent> BONES1 = REGISTRY.register("bones1", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "bones1")));
	public static final RegistryObject<SoundEvent> BURST = REGISTRY.register("burst", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "burst")));
	public static final RegistryObject<SoundEvent> CHESTBURSTERHURT = REGISTRY.register("chestbursterhurt", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "chestbursterhurt")));
	public static final RegistryObject<SoundEvent> CHESTBURSTERDEATH = REGISTRY.register("chestbursterdeath", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "chestbursterdeath")));
	public static final RegistryObject<SoundEvent> CHESTBURSTERGROW = REGISTRY.register("chestburstergrow", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "chestburstergrow")));
	/**
	 * Ids are taken literally, including the pretorian spelling. Changing any string renames the
	 * id and breaks the asset entries and every reference made by that id.
	 */
	public static final RegistryObject<SoundEvent> PRETORIANHURT = REGISTRY.register("pretorianhurt", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "pretorianhurt")));
	public static final RegistryObject<SoundEvent> PRETORIANLIVING = REGISTRY.register("pretorianliving", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "pretorianliving")));
	public static final RegistryObject<SoundEvent> PRETORIANDEATH = REGISTRY.register("pretoriandeath", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "pretoriandeath")));
	public static final RegistryObject<SoundEvent> XENOMORPHLIVING = REGISTRY.register("xenomorphliving", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "xenomorphliving")));
	public static final RegistryObject<SoundEvent> XENOMORPHHURT = REGISTRY.register("xenomorphhurt", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "xenomorphhurt")));
	public static final RegistryObject<SoundEvent> XENOMORPHDEATH = REGISTRY.register("xenomorphdeath", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "xenomorphdeath")));
	public static final RegistryObject<SoundEvent> QUEENLIVING = REGISTRY.register("queenliving", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "queenliving")));
	public static final RegistryObject<SoundEvent> QUEENHURT = REGISTRY.register("queenhurt", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "queenhurt")));
	public static final RegistryObject<SoundEvent> QUEENDEATH = REGISTRY.register("queendeath", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "queendeath")));
	public static final RegistryObject<SoundEvent> SPITTERSPIT = REGISTRY.register("spitterspit", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "spitterspit")));
	public static final RegistryObject<SoundEvent> QUEENNORMAL = REGISTRY.register("queennormal", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "queennormal")));
	public static final RegistryObject<SoundEvent> BIOGUNSHOT = REGISTRY.register("biogunshot", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "biogunshot")));
	/**
	 * A new sound needs one more line in this same form. A registry name that is already in
	 * REGISTRY makes register throw as soon as the class loads.
	 */
	public static final RegistryObject<SoundEvent> KNOCKBACKV = REGISTRY.register("knockbackv", () -> SoundEvent.m_262824_(new ResourceLocation("xenomorph_types", "knockbackv")));
}
