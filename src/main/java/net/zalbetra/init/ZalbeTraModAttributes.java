/*
 * Declares a set of custom entity attributes, attaches them to mod and vanilla entity types while
 * Forge builds their attribute sets, and carries three of them over when a player entity is
 * replaced. Every attribute is a RangedAttribute created by a lazy supplier in REGISTRY under the
 * xenomorph_types namespace and read through its RegistryObject, so REGISTRY's entries must exist
 * before addAttributes or playerClone call get(). addAttributes walks fixed lists of entity types,
 * keeps those that pass DefaultAttributes::m_22301_, and adds one attribute per list at that
 * attribute's default value; CARRYING and RESIN_TRAPPED instead go to every type the event
 * reports. The nested PlayerAttributesSync listens on the game bus and copies the CARRYING,
 * FACE_HUGGER_ATTACKING_PLAYER and RESIN_TRAPPED values from the old player to its replacement.
 */
package net.zalbetra.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The MOD bus is where EntityAttributeModificationEvent is posted, so addAttributes must be
 * registered here to ever run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZalbeTraModAttributes {
	/**
	 * Each supplier below runs only when the attribute registry is filled, and each name is stored
	 * as xenomorph_types:<name>, e.g. xenomorph_types:hive_mind, matching the translation keys
	 * used in the constructors.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "xenomorph_types");
	/**
	 * RangedAttribute takes a translation key, a default, a minimum and a maximum, so HIVE_MIND
	 * defaults to 1 within 0..1 and every type given it in addAttributes starts at 1; every
	 * attribute in this class gets the same m_22084_(true) call.
	 */
	public static final RegistryObject<Attribute> HIVE_MIND = REGISTRY.register("hive_mind",
			() -> (new RangedAttribute("attribute.xenomorph_types.hive_mind", 1, 0, 1)).m_22084_((true)));
	/**
	 * Default 1, so the vanilla types listed for VALID_HOST start at 1.
	 */
	public static final RegistryObject<Attribute> VALID_HOST = REGISTRY.register("valid_host",
			() -> (new RangedAttribute("attribute.xenomorph_types.valid_host", 1, 0, 1)).m_22084_((true)));
	/**
	 * Default 0, unlike VALID_HOST, so types given RUNNER_HOST start at 0 and only a later change
	 * raises them.
	 */
	public static final RegistryObject<Attribute> RUNNER_HOST = REGISTRY.register("runner_host",
			() -> (new RangedAttribute("attribute.xenomorph_types.runner_host", 0, 0, 1)).m_22084_((true)));
	/**
	 * Default 1; attached only to the eight queen-laying types.
	 */
	public static final RegistryObject<Attribute> QUEEN_TYPE = REGISTRY.register("queen_type",
			() -> (new RangedAttribute("attribute.xenomorph_types.queen_type", 1, 0, 1)).m_22084_((true)));
	/**
	 * Default 0 within 0..1, like the other host flags below.
	 */
	public static final RegistryObject<Attribute> SPITTER_HOST = REGISTRY.register("spitter_host",
			() -> (new RangedAttribute("attribute.xenomorph_types.spitter_host", 0, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> SWIMMER_HOST = REGISTRY.register("swimmer_host",
			() -> (new RangedAttribute("attribute.xenomorph_types.swimmer_host", 0, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> WORKER_TYPE = REGISTRY.register("worker_type",
			() -> (new RangedAttribute("attribute.xenomorph_types.worker_type", 1, 0, 1)).m_22084_((true)));
	/**
	 * Default 0; added to every type the modification event lists and copied across player clones.
	 */
	public static final RegistryObject<Attribute> CARRYING = REGISTRY.register("carrying",
			() -> (new RangedAttribute("attribute.xenomorph_types.carrying", 0, 0, 1)).m_22084_((true)));
	/**
	 * Default 0; a type can hold this alongside other host attributes because the lists in
	 * addAttributes overlap.
	 */
	public static final RegistryObject<Attribute> INVALID_HOSTS = REGISTRY.register("invalid_hosts",
			() -> (new RangedAttribute("attribute.xenomorph_types.invalid_hosts", 0, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> CRUSHER_HOSTS = REGISTRY.register("crusher_hosts",
			() -> (new RangedAttribute("attribute.xenomorph_types.crusher_hosts", 0, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> SCOUT_HOST = REGISTRY.register("scout_host", 
			() -> (new RangedAttribute("attribute.xenomorph_types.scout_host", 0, 0, 1)).m_22084_((true)));
	/**
	 * Default 1, so every scout type listed for it starts at 1.
	 */
	public static final RegistryObject<Attribute> SCOUT_TYPE = REGISTRY.register("scout_type",
			() -> (new RangedAttribute("attribute.xenomorph_types.scout_type", 1, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> MYCELIOMORPH_HOST = REGISTRY.register("myceliomorph_host",
			() -> (new RangedAttribute("attribute.xenomorph_types.myceliomorph_host", 0, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> SHIFTER_TYPE = REGISTRY.register("shifter_type",
			() -> (new RangedAttribute("attribute.xenomorph_types.shifter_type", 1, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> SHIFTER_HOST = REGISTRY.register("shifter_host",
			() -> (new RangedAttribute("attribute.xenomorph_types.shifter_host", 0, 0, 1)).m_22084_((true)));
	/**
	 * Default 1; GENERIC_DRONE, SPITTER_DRONE, CRUSHER_DRONE and MYCEILO_DRONE all default to 1
	 * and go to separate groups of adult types.
	 */
	public static final RegistryObject<Attribute> GENERIC_DRONE = REGISTRY.register("generic_drone",
			() -> (new RangedAttribute("attribute.xenomorph_types.generic_drone", 1, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> SPITTER_DRONE = REGISTRY.register("spitter_drone",
			() -> (new RangedAttribute("attribute.xenomorph_types.spitter_drone", 1, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> CRUSHER_DRONE = REGISTRY.register("crusher_drone",
			() -> (new RangedAttribute("attribute.xenomorph_types.crusher_drone", 1, 0, 1)).m_22084_((true)));
	public static final RegistryObject<Attribute> MYCEILO_DRONE = REGISTRY.register("myceilo_drone",
			() -> (new RangedAttribute("attribute.xenomorph_types.myceilo_drone", 1, 0, 1)).m_22084_((true)));
	/**
	 * Default 1; given to exactly the same four types as MYCEILO_DRONE.
	 */
	public static final RegistryObject<Attribute> SHEARED = REGISTRY.register("sheared",
			() -> (new RangedAttribute("attribute.xenomorph_types.sheared", 1, 0, 1)).m_22084_((true)));
	/**
	 * Default 0; given to six chestburster and juvenile types.
	 */
	public static final RegistryObject<Attribute> JUV = REGISTRY.register("juv",
			() -> (new RangedAttribute("attribute.xenomorph_types.juv", 0, 0, 1)).m_22084_((true)));
	/**
	 * Default 0; added to the single vanilla type f_20532_ and copied by playerClone.
	 */
	public static final RegistryObject<Attribute> FACE_HUGGER_ATTACKING_PLAYER = REGISTRY.register("face_hugger_attacking_player",
			() -> (new RangedAttribute("attribute.xenomorph_types.face_hugger_attacking_player", 0, 0, 1)).m_22084_((true)));
	/**
	 * Default 0; like CARRYING it goes to every type the event reports.
	 */
	public static final RegistryObject<Attribute> RESIN_TRAPPED = REGISTRY.register("resin_trapped",
			() -> (new RangedAttribute("attribute.xenomorph_types.resin_trapped", 0, 0, 1)).m_22084_((true)));
	/**
	 * The only attribute here whose maximum is not 1: range 0..200, default 0; RangedAttribute
	 * clamps values into its range, so 250 reads as 200 and -5 as 0.
	 */
	public static final RegistryObject<Attribute> WORK_TICK_UPDATE = REGISTRY.register("work_tick_update",
			() -> (new RangedAttribute("attribute.xenomorph_types.work_tick_update", 0, 0, 200)).m_22084_((true)));

	/**
	 * Runs once while entity attribute sets are assembled; each add here becomes part of that
	 * type's default attributes, at the attribute's default value.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
	    // Every block below follows this shape: List.of builds an immutable list and rejects null
	    // elements, the filter keeps only types for which DefaultAttributes::m_22301_ returns
	    // true, and the unchecked cast turns the inferred wildcard EntityType into the
	    // EntityType<? extends LivingEntity> that event.add requires; a type the filter drops gets
	    // nothing from that block.
	    List.of(ZalbeTraModEntities.XENOMORPH_DRONE.get(), ZalbeTraModEntities.FACEHUGGER.get(),
				ZalbeTraModEntities.CHESTBURSTER_JUVENILE.get(), ZalbeTraModEntities.XENOMORPH_WARRIOR.get(),
				ZalbeTraModEntities.OVERMORPH_EGG.get(), ZalbeTraModEntities.CHESTBURSTER.get(),
				ZalbeTraModEntities.XENOMORPH_PRAETORIAN.get(), ZalbeTraModEntities.DORMANT_EGG.get(),
				ZalbeTraModEntities.QUEEN_LAYING.get(), ZalbeTraModEntities.QUEEN_NESTING.get(),
				ZalbeTraModEntities.XENOMORPH_QUEEN.get(), ZalbeTraModEntities.CHEST_BURSTER_JUVENILE_RUNNER.get(),
				ZalbeTraModEntities.RUNNER_CHESTBURSTER.get(), ZalbeTraModEntities.XENOMORPH_RUNNER.get(),
				ZalbeTraModEntities.XENOMORPH_WORKER.get(), ZalbeTraModEntities.RUNNER_PRAETORIAN.get(),
				ZalbeTraModEntities.RUNNER_QUEEN.get(), ZalbeTraModEntities.RUNNER_QUEEN_LAYING.get(),
				ZalbeTraModEntities.RUNNER_QUEEN_NESTING.get(), ZalbeTraModEntities.RUNNER_WARRIOR.get(),
				ZalbeTraModEntities.RUNNER_WORKER.get(), ZalbeTraModEntities.SPITTER_CHESTBURSTER.get(),
				ZalbeTraModEntities.SPITTER_CHESTBURSTER_JUVENILE.get(), ZalbeTraModEntities.SPITTER_PRAETORIAN.get(),
				ZalbeTraModEntities.SPITTER_WARRIOR.get(), ZalbeTraModEntities.SPITTER_WORKER.get(),
				ZalbeTraModEntities.XENOMORPH_SPITTER.get(), ZalbeTraModEntities.SPITTER_QUEEN.get(),
				ZalbeTraModEntities.SPITTER_QUEEN_LAYING.get(), ZalbeTraModEntities.SPITTER_QUEEN_NESTING.get(),
				ZalbeTraModEntities.SWIMMER_CHESTBURSTER.get(), ZalbeTraModEntities.SWIMMER_JUV.get(),
				ZalbeTraModEntities.SWIMMER_WARRIOR.get(), ZalbeTraModEntities.SWIMMER_WORKER.get(),
				ZalbeTraModEntities.XENOMORPH_SWIMMER.get(), ZalbeTraModEntities.SWIMMER_PRAETORIAN.get(),
				ZalbeTraModEntities.SWIMMER_QUEEN.get(), ZalbeTraModEntities.SWIMMER_QUEEN_LAYING.get(),
				ZalbeTraModEntities.SWIMMER_QUEEN_NESTING.get(), ZalbeTraModEntities.AQUTIC_EGG.get(),
				ZalbeTraModEntities.WATER_FACE_HUGGER.get(), ZalbeTraModEntities.CRUSHER_CHEST_BURSTER.get(),
				ZalbeTraModEntities.CRUSHER_CHEST_JUV.get(), ZalbeTraModEntities.CRUSHER_WORKER.get(),
				ZalbeTraModEntities.XENOMORPH_CRUSHER.get(), ZalbeTraModEntities.CRUSHER_PRAETORIAN.get(),
				ZalbeTraModEntities.CRUSHER_QUEEN.get(), ZalbeTraModEntities.CRUSHER_QUEEN_LAYING.get(),
				ZalbeTraModEntities.CRUSHER_QUEEN_NESTING.get(), ZalbeTraModEntities.CRUSHER_WARRIOR.get(),
				ZalbeTraModEntities.CHEST_BURSTER_SCOUT.get(), ZalbeTraModEntities.SCOUT_DRONE.get(),
				ZalbeTraModEntities.SCOUT_CHESTBUSTER_JUV.get(), ZalbeTraModEntities.SCOUT_PRAETORIAN.get(),
				ZalbeTraModEntities.SCOUT_WARRIOR.get(), ZalbeTraModEntities.SCOUT_WORKER.get(),
				ZalbeTraModEntities.MYCELIOMORPH.get(), ZalbeTraModEntities.MYCELIO_CHEST_BURSTER.get(),
				ZalbeTraModEntities.MYCELIO_CHEST_BURSTER_JUV.get(), ZalbeTraModEntities.MYCELIOMORPH_WARRIOR.get(),
				ZalbeTraModEntities.MYCELIOMORPH_WORKER.get(), ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN.get(),
				ZalbeTraModEntities.MYCELIOMORPH_QUEEN.get(), ZalbeTraModEntities.MYCELIOMORPH_QUEEN_LAYING.get(),
				ZalbeTraModEntities.MYCELIOMORPH_QUEEN_NESTING.get(), ZalbeTraModEntities.SCOUT_QUEEN.get(),
				ZalbeTraModEntities.SCOUT_QUEEN_LAYING.get(), ZalbeTraModEntities.SCOUT_QUEEN_NESTING.get(),
				ZalbeTraModEntities.SHIFTER_DRONE.get(), ZalbeTraModEntities.SHIFTER_WARRIOR.get(),
				ZalbeTraModEntities.SHIFTER_CHESTBURSTER.get(), ZalbeTraModEntities.SHIFTER_JUV.get(),
				ZalbeTraModEntities.SHIFTER_WORKER.get(), ZalbeTraModEntities.SHIFTER_PRAETORIAN.get(),
				ZalbeTraModEntities.SHIFTER_QUEEN.get(), ZalbeTraModEntities.SHIFTER_QUEEN_NESTING.get(),
				ZalbeTraModEntities.SHIFTER_QUEEN_LAYING.get(), ZalbeTraModEntities.RUNNER_FRIENDLY.get(),
				ZalbeTraModEntities.SCOUT_FRIENDLY.get(), ZalbeTraModEntities.ACID_SPIT.get(),
				ZalbeTraModEntities.X_CREEPER.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			// HIVE_MIND defaults to 1, so each listed mod type, including eggs, ACID_SPIT and
			// X_CREEPER if they pass the filter, starts with value 1.
			event.add(entity, HIVE_MIND.get());
		});
		
		// Only vanilla constants here; several of them also appear in the RUNNER_HOST,
		// CRUSHER_HOSTS, SCOUT_HOST or SHIFTER_HOST lists, so one type can end up holding several
		// host attributes.
		List.of(EntityType.f_20549_, EntityType.f_243976_, EntityType.f_20553_, EntityType.f_20557_, EntityType.f_20558_, EntityType.f_20560_, EntityType.f_20562_,
				EntityType.f_20501_, EntityType.f_20502_, EntityType.f_20530_, EntityType.f_20531_,
				EntityType.f_20492_, EntityType.f_20488_, EntityType.f_20494_, EntityType.f_20510_, EntityType.f_20511_, EntityType.f_20512_, EntityType.f_20520_,
				EntityType.f_20457_, EntityType.f_20503_, EntityType.f_20504_, EntityType.f_20568_, EntityType.f_20493_, EntityType.f_20518_, 
				EntityType.f_217015_, EntityType.f_20513_, EntityType.f_20566_, 
				EntityType.f_20452_, EntityType.f_20505_, EntityType.f_20456_, EntityType.f_20458_, EntityType.f_20459_, EntityType.f_20507_, EntityType.f_20508_, 
				EntityType.f_20509_, EntityType.f_20490_, EntityType.f_20495_, EntityType.f_20499_, 
				EntityType.f_20563_, EntityType.f_20455_, EntityType.f_20514_).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, VALID_HOST.get());
		});
		
		// The same filter and cast as above; these types start RUNNER_HOST at 0, not 1, because of
		// its default.
		List.of(EntityType.f_20557_, EntityType.f_20520_, EntityType.f_20510_, EntityType.f_20457_, EntityType.f_20525_, EntityType.f_20502_, EntityType.f_20560_,
				EntityType.f_20503_, EntityType.f_20466_, EntityType.f_20488_, EntityType.f_20553_, EntityType.f_20505_, EntityType.f_20499_, EntityType.f_20452_,
				EntityType.f_243976_, EntityType.f_147035_, EntityType.f_20514_, EntityType.f_20507_, EntityType.f_20518_, 
				EntityType.f_20500_, EntityType.f_20517_).stream().filter(DefaultAttributes::m_22301_).map(e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
					event.add(entity, RUNNER_HOST.get());
		});
		
		// Only the laying forms get QUEEN_TYPE; the plain and nesting queen types in the first
		// list get HIVE_MIND but not this.
		List.of(ZalbeTraModEntities.QUEEN_LAYING.get(), ZalbeTraModEntities.RUNNER_QUEEN_LAYING.get(),ZalbeTraModEntities.SPITTER_QUEEN_LAYING.get(),ZalbeTraModEntities.SWIMMER_QUEEN_LAYING.get(),ZalbeTraModEntities.CRUSHER_QUEEN_LAYING.get(),
				ZalbeTraModEntities.MYCELIOMORPH_QUEEN_LAYING.get(),ZalbeTraModEntities.SCOUT_QUEEN_LAYING.get(),ZalbeTraModEntities.SHIFTER_QUEEN_LAYING.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, QUEEN_TYPE.get());
		});
		
		// Mixes vanilla constants with the mod's X_CREEPER; List.of infers a shared wildcard type,
		// which is why the cast is still needed.
		List.of(EntityType.f_20558_, ZalbeTraModEntities.X_CREEPER.get(), EntityType.f_20526_, EntityType.f_217012_).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, SPITTER_HOST.get());
		});
		
		// Eleven vanilla types, each of which that passes the filter gets SWIMMER_HOST at 0.
		List.of(EntityType.f_20563_, EntityType.f_20455_, EntityType.f_20516_, EntityType.f_20489_, EntityType.f_20556_, EntityType.f_20519_, EntityType.f_217013_,
				EntityType.f_20559_, EntityType.f_147034_, EntityType.f_20480_, EntityType.f_147039_).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, SWIMMER_HOST.get());
		});
		
		
		
		// These eight worker types are the same eight that receive WORK_TICK_UPDATE at the end,
		// listed in a different order.
		List.of(ZalbeTraModEntities.RUNNER_WORKER.get(), ZalbeTraModEntities.SPITTER_WORKER.get(), ZalbeTraModEntities.SWIMMER_WORKER.get(), ZalbeTraModEntities.XENOMORPH_WORKER.get(),
				ZalbeTraModEntities.CRUSHER_WORKER.get(), ZalbeTraModEntities.MYCELIOMORPH_WORKER.get(), ZalbeTraModEntities.SCOUT_WORKER.get(), ZalbeTraModEntities.SHIFTER_WORKER.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, WORKER_TYPE.get());
		});
		// getTypes replaces a fixed list here, so CARRYING reaches every type the event reports
		// with no m_22301_ filter; the player type has to be among them for the reads in
		// playerClone to find it.
		event.getTypes().forEach(entity -> {
			event.add(entity, CARRYING.get());
		});
		// Twelve vanilla types, each starting INVALID_HOSTS at 0.
		List.of(EntityType.f_20524_, EntityType.f_20525_, EntityType.f_20497_, EntityType.f_20481_, EntityType.f_20551_, EntityType.f_20491_,
				EntityType.f_217014_, EntityType.f_20509_, EntityType.f_20460_, EntityType.f_20528_, EntityType.f_20496_, EntityType.f_20521_).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, INVALID_HOSTS.get());
		});
		
		// All five of these types are also in the VALID_HOST list, so each holds both attributes.
		List.of(EntityType.f_20501_, EntityType.f_20530_, EntityType.f_20531_, EntityType.f_20562_, EntityType.f_20458_).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, CRUSHER_HOSTS.get());
		});
		
		// Four vanilla types; f_20549_ is also a VALID_HOST entry.
		List.of(EntityType.f_20549_, EntityType.f_20555_, EntityType.f_20508_, EntityType.f_20509_).stream().filter(DefaultAttributes::m_22301_).map(
				e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
				event.add(entity, SCOUT_HOST.get());
			});
		
		
		// SCOUT_QUEEN is included but not its laying or nesting forms, which carry other
		// attributes instead.
		List.of(ZalbeTraModEntities.CHEST_BURSTER_SCOUT.get(), ZalbeTraModEntities.SCOUT_DRONE.get(), ZalbeTraModEntities.SCOUT_CHESTBUSTER_JUV.get(), 
				ZalbeTraModEntities.SCOUT_WARRIOR.get(), ZalbeTraModEntities.SCOUT_PRAETORIAN.get(), ZalbeTraModEntities.SCOUT_WORKER.get(), 
				ZalbeTraModEntities.SCOUT_QUEEN.get(), ZalbeTraModEntities.SCOUT_FRIENDLY.get()).stream().filter(DefaultAttributes::m_22301_).map(
		e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
		event.add(entity, SCOUT_TYPE.get());
		});
		
		
		// A one-element list still goes through the same filter, unlike the direct add used for
		// FACE_HUGGER_ATTACKING_PLAYER.
		List.of(EntityType.f_20504_).stream().filter(DefaultAttributes::m_22301_).map(
				e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
				event.add(entity, MYCELIOMORPH_HOST.get());
			});
		
		// SHIFTER_CHESTBURSTER, SHIFTER_JUV and SHIFTER_QUEEN_LAYING are left out, so only these
		// six start SHIFTER_TYPE at 1.
		List.of(ZalbeTraModEntities.SHIFTER_DRONE.get(), ZalbeTraModEntities.SHIFTER_WARRIOR.get(), ZalbeTraModEntities.SHIFTER_WORKER.get(), 
				ZalbeTraModEntities.SHIFTER_PRAETORIAN.get(), ZalbeTraModEntities.SHIFTER_QUEEN.get(), ZalbeTraModEntities.SHIFTER_QUEEN_NESTING.get()).stream().filter(DefaultAttributes::m_22301_).map(
		e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
		event.add(entity, SHIFTER_TYPE.get());
		});
		
		// Three vanilla types; f_20521_ also appears in the INVALID_HOSTS list.
		List.of(EntityType.f_20566_, EntityType.f_20567_, EntityType.f_20521_).stream().filter(DefaultAttributes::m_22301_).map(
				e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
				event.add(entity, SHIFTER_HOST.get());
			});
		// Twenty adult types from the plain, runner, swimmer, shifter and scout groups; spitter,
		// crusher and myceliomorph adults get their own drone attribute in the next three blocks.
		List.of(ZalbeTraModEntities.XENOMORPH_DRONE.get(), ZalbeTraModEntities.XENOMORPH_PRAETORIAN.get(), ZalbeTraModEntities.XENOMORPH_WARRIOR.get(), 
				ZalbeTraModEntities.XENOMORPH_WORKER.get(), ZalbeTraModEntities.RUNNER_PRAETORIAN.get(), 
				ZalbeTraModEntities.RUNNER_WARRIOR.get(), ZalbeTraModEntities.RUNNER_WORKER.get(), ZalbeTraModEntities.XENOMORPH_RUNNER.get(),
				ZalbeTraModEntities.SWIMMER_PRAETORIAN.get(), ZalbeTraModEntities.SWIMMER_WARRIOR.get(), ZalbeTraModEntities.SWIMMER_WORKER.get(), 
				ZalbeTraModEntities.XENOMORPH_SWIMMER.get(), ZalbeTraModEntities.SHIFTER_DRONE.get(), ZalbeTraModEntities.SHIFTER_PRAETORIAN.get(), 
				ZalbeTraModEntities.SHIFTER_WARRIOR.get(), ZalbeTraModEntities.SHIFTER_WORKER.get(), ZalbeTraModEntities.SCOUT_DRONE.get(), ZalbeTraModEntities.SCOUT_PRAETORIAN.get(), 
				ZalbeTraModEntities.SCOUT_WARRIOR.get(), ZalbeTraModEntities.SCOUT_WORKER.get()).stream().filter(DefaultAttributes::m_22301_).map(
		e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
		event.add(entity, GENERIC_DRONE.get());
		});
		// Four spitter types get SPITTER_DRONE at its default 1.
		List.of(ZalbeTraModEntities.SPITTER_PRAETORIAN.get(), ZalbeTraModEntities.SPITTER_WARRIOR.get(), ZalbeTraModEntities.SPITTER_WORKER.get(), 
				ZalbeTraModEntities.XENOMORPH_SPITTER.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, SPITTER_DRONE.get());
			});
		// Four crusher types get CRUSHER_DRONE at its default 1.
		List.of(ZalbeTraModEntities.CRUSHER_PRAETORIAN.get(), ZalbeTraModEntities.CRUSHER_WARRIOR.get(), 
				ZalbeTraModEntities.CRUSHER_WORKER.get(), ZalbeTraModEntities.XENOMORPH_CRUSHER.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, CRUSHER_DRONE.get());
			});
		// Four myceliomorph types get MYCEILO_DRONE at its default 1.
		List.of(ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN.get(), ZalbeTraModEntities.MYCELIOMORPH.get(), ZalbeTraModEntities.MYCELIOMORPH_WARRIOR.get(), 
				ZalbeTraModEntities.MYCELIOMORPH_WORKER.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, MYCEILO_DRONE.get());
			});
		// The list repeats the previous block exactly, so these four types hold both MYCEILO_DRONE
		// and SHEARED, each starting at 1.
		List.of(ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN.get(), ZalbeTraModEntities.MYCELIOMORPH.get(), ZalbeTraModEntities.MYCELIOMORPH_WARRIOR.get(),
				ZalbeTraModEntities.MYCELIOMORPH_WORKER.get()).stream().filter(DefaultAttributes::m_22301_).map(
			e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, SHEARED.get());
			});
		// JUV defaults to 0, so these six types start at 0 within 0..1.
		List.of(ZalbeTraModEntities.CHEST_BURSTER_SCOUT.get(), ZalbeTraModEntities.CHESTBURSTER.get(), ZalbeTraModEntities.RUNNER_CHESTBURSTER.get(),
				ZalbeTraModEntities.CHEST_BURSTER_JUVENILE_RUNNER.get(), ZalbeTraModEntities.CHESTBURSTER_JUVENILE.get(), ZalbeTraModEntities.SCOUT_CHESTBUSTER_JUV.get()).stream().filter(DefaultAttributes::m_22301_).map(e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, JUV.get());
		});
		// Added straight to the single type f_20532_, with neither the m_22301_ filter nor the
		// cast used in the list blocks.
		event.add(EntityType.f_20532_, FACE_HUGGER_ATTACKING_PLAYER.get());
		// Same whole-event pattern as CARRYING, so RESIN_TRAPPED reaches every reported type and
		// playerClone can read it on players.
		event.getTypes().forEach(entity -> {
			event.add(entity, RESIN_TRAPPED.get());
		});
		
		// Workers get a second, wider attribute: WORK_TICK_UPDATE starts at 0 and stays clamped to
		// 0..200.
		List.of(ZalbeTraModEntities.CRUSHER_WORKER.get(), ZalbeTraModEntities.MYCELIOMORPH_WORKER.get(), ZalbeTraModEntities.RUNNER_WORKER.get(), ZalbeTraModEntities.SCOUT_WORKER.get(),
				ZalbeTraModEntities.SHIFTER_WORKER.get(), ZalbeTraModEntities.SPITTER_WORKER.get(), ZalbeTraModEntities.SWIMMER_WORKER.get(), ZalbeTraModEntities.XENOMORPH_WORKER.get()).stream().filter(DefaultAttributes::m_22301_).map(
		e -> (EntityType<? extends LivingEntity>) e).collect(Collectors.toList()).forEach(entity -> {
			event.add(entity, WORK_TICK_UPDATE.get());
		});
	}
	
	/**
	 * No bus is given, so this nested class registers on the default game bus, where
	 * PlayerEvent.Clone is posted; on the MOD bus playerClone would never be called.
	 */
	@Mod.EventBusSubscriber
    public static class PlayerAttributesSync {
		
		/**
		 * A Clone event fires when a fresh Player entity replaces an old one, such as on respawn;
		 * the new entity starts from default attribute values, so these three would be lost
		 * without the copy.
		 */
		@SubscribeEvent
	    public static void playerClone(PlayerEvent.Clone event) {
	        // The outgoing entity, the source of every value read below.
	        Player oldPlayer = event.getOriginal();
	        // The replacement entity that receives the values.
	        Player newPlayer = event.getEntity();
	        // Reads the old player's CARRYING instance through m_21051_ and m_22115_ and passes
	        // that value to m_22100_ on the new player's instance of the same attribute; both
	        // players need the attribute, which the getTypes-wide add supplies.
	        newPlayer.m_21051_(CARRYING.get()).m_22100_(oldPlayer.m_21051_(CARRYING.get()).m_22115_());
	        // Same copy for FACE_HUGGER_ATTACKING_PLAYER, which addAttributes attached only to
	        // f_20532_.
	        newPlayer.m_21051_(FACE_HUGGER_ATTACKING_PLAYER.get()).m_22100_(oldPlayer.m_21051_(FACE_HUGGER_ATTACKING_PLAYER.get()).m_22115_());
	        // Same copy for RESIN_TRAPPED; the three lines touch separate attributes, so their
	        // order does not matter.
	        newPlayer.m_21051_(RESIN_TRAPPED.get()).m_22100_(oldPlayer.m_21051_(RESIN_TRAPPED.get()).m_22115_());
	    }
	}
	
}
