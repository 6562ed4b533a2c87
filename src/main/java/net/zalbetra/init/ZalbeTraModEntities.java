/*
 * Registers the mod's entity types with Forge and hooks their one-time setup and default
 * attributes into mod loading. Each static field passes a configured EntityType.Builder to
 * register, which files a supplier in the shared DeferredRegister REGISTRY, so the builder is only
 * finished once Forge fills the entity registry. Later, init queues the static init of each entity
 * class onto the main thread during common setup. registerAttributes maps each registered type
 * except ACID_SPIT to the attribute set built by its class's createAttributes. Adding a type
 * therefore usually means a new field plus a matching line in each of the two handlers.
 */
package net.zalbetra.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalbetra.entity.AcidSpitEntity;
import net.zalbetra.entity.AquticEggEntity;
import net.zalbetra.entity.ChestBursterJuvenileRunnerEntity;
import net.zalbetra.entity.ChestBursterScoutEntity;
import net.zalbetra.entity.ChestbursterEntity;
import net.zalbetra.entity.ChestbursterJuvenileEntity;
import net.zalbetra.entity.CrusherChestBursterEntity;
import net.zalbetra.entity.CrusherChestJuvEntity;
import net.zalbetra.entity.CrusherPraetorianEntity;
import net.zalbetra.entity.CrusherQueenEntity;
import net.zalbetra.entity.CrusherQueenLayingEntity;
import net.zalbetra.entity.CrusherQueenNestingEntity;
import net.zalbetra.entity.CrusherWarriorEntity;
import net.zalbetra.entity.CrusherWorkerEntity;
import net.zalbetra.entity.DormantEggAnimatedEntity;
import net.zalbetra.entity.DormantEggEntity;
import net.zalbetra.entity.FacehuggerEntity;
import net.zalbetra.entity.MycelimorphPraetorianEntity;
import net.zalbetra.entity.MycelioChestBursterEntity;
import net.zalbetra.entity.MycelioChestBursterJuvEntity;
import net.zalbetra.entity.MyceliomorphEntity;
import net.zalbetra.entity.MyceliomorphQueenEntity;
import net.zalbetra.entity.MyceliomorphQueenLayingEntity;
import net.zalbetra.entity.MyceliomorphQueenNestingEntity;
import net.zalbetra.entity.MyceliomorphWarriorEntity;
import net.zalbetra.entity.MyceliomorphWorkerEntity;
import net.zalbetra.entity.QueenLayingEntity;
import net.zalbetra.entity.QueenNestingEntity;
import net.zalbetra.entity.ResintrapsmallEntity;
import net.zalbetra.entity.RunnerChestbursterEntity;
import net.zalbetra.entity.RunnerFriendlyEntity;
import net.zalbetra.entity.RunnerPraetorianEntity;
import net.zalbetra.entity.RunnerQueenEntity;
import net.zalbetra.entity.RunnerQueenLayingEntity;
import net.zalbetra.entity.RunnerQueenNestingEntity;
import net.zalbetra.entity.RunnerWarriorEntity;
import net.zalbetra.entity.RunnerWorkerEntity;
import net.zalbetra.entity.ScoutChestbusterJuvEntity;
import net.zalbetra.entity.ScoutDroneEntity;
import net.zalbetra.entity.ScoutFriendlyEntity;
import net.zalbetra.entity.ScoutPraetorianEntity;
import net.zalbetra.entity.ScoutQueenEntity;
import net.zalbetra.entity.ScoutQueenLayingEntity;
import net.zalbetra.entity.ScoutQueenNestingEntity;
import net.zalbetra.entity.ScoutWarriorEntity;
import net.zalbetra.entity.ScoutWorkerEntity;
import net.zalbetra.entity.ShifterChestbursterEntity;
import net.zalbetra.entity.ShifterDroneEntity;
import net.zalbetra.entity.ShifterJuvEntity;
import net.zalbetra.entity.ShifterPraetorianEntity;
import net.zalbetra.entity.ShifterQueenEntity;
import net.zalbetra.entity.ShifterQueenLayingEntity;
import net.zalbetra.entity.ShifterQueenNestingEntity;
import net.zalbetra.entity.ShifterWarriorEntity;
import net.zalbetra.entity.ShifterWorkerEntity;
import net.zalbetra.entity.SpitterChestbursterEntity;
import net.zalbetra.entity.SpitterChestbursterJuvenileEntity;
import net.zalbetra.entity.SpitterPraetorianEntity;
import net.zalbetra.entity.SpitterQueenEntity;
import net.zalbetra.entity.SpitterQueenLayingEntity;
import net.zalbetra.entity.SpitterQueenNestingEntity;
import net.zalbetra.entity.SpitterWarriorEntity;
import net.zalbetra.entity.SpitterWorkerEntity;
import net.zalbetra.entity.SwimmerChestbursterEntity;
import net.zalbetra.entity.SwimmerJuvEntity;
import net.zalbetra.entity.SwimmerPraetorianEntity;
import net.zalbetra.entity.SwimmerQueenEntity;
import net.zalbetra.entity.SwimmerQueenLayingEntity;
import net.zalbetra.entity.SwimmerQueenNestingEntity;
import net.zalbetra.entity.SwimmerWarriorEntity;
import net.zalbetra.entity.SwimmerWorkerEntity;
import net.zalbetra.entity.WaterFaceHuggerEntity;
import net.zalbetra.entity.XCreeperEntity;
import net.zalbetra.entity.XenomorphCrusherEntity;
import net.zalbetra.entity.XenomorphDroneEntity;
import net.zalbetra.entity.XenomorphMaulerEntity;
import net.zalbetra.entity.XenomorphPretorianEntity;
import net.zalbetra.entity.XenomorphQueenEntity;
import net.zalbetra.entity.XenomorphRunnerEntity;
import net.zalbetra.entity.XenomorphSpitterEntity;
import net.zalbetra.entity.XenomorphSwimmerEntity;
import net.zalbetra.entity.XenomorphWarriorEntity;
import net.zalbetra.entity.XenomorphWorkerEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZalbeTraModEntities {
	/**
	 * Holds every entity type declared in this class under the namespace xenomorph_types, so
	 * OVERMORPH_EGG ends up with the id xenomorph_types:overmorph_egg. It must stay above every
	 * field that calls register, because Java runs static initializers top to bottom and a field
	 * placed earlier would find REGISTRY still null. Nothing is created until REGISTRY is attached
	 * to the mod event bus through its register method, and calling get on any field below before
	 * the entity registry is filled throws.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "xenomorph_types");
	/**
	 * Every field follows one chain. m_20704_ takes the entity constructor and a MobCategory, the
	 * Forge setters set networking, setCustomClientFactory supplies the factory Forge uses to
	 * build the entity on the client from its own spawn message, and m_20699_ gets two floats
	 * last. DormantEggAnimatedEntity::new appears twice, and Java binds it to a different
	 * constructor each time because the two methods expect different functional interfaces.
	 * AMBIENT is used for the eggs and both huggers, and every other type except ACID_SPIT uses
	 * MONSTER.
	 */
	public static final RegistryObject<EntityType<DormantEggAnimatedEntity>> OVERMORPH_EGG = register("overmorph_egg",
			EntityType.Builder.<DormantEggAnimatedEntity>m_20704_(DormantEggAnimatedEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DormantEggAnimatedEntity::new)

					.m_20699_(0.8f, 0.8f));
	/**
	 * setTrackingRange(64) and setUpdateInterval(3) recur on nearly every type. An interval of 3
	 * means position updates go out every third tick, which is about 6.7 per second at 20 ticks
	 * per second. setShouldReceiveVelocityUpdates(true) also sends motion, so clients can move the
	 * entity between those packets.
	 */
	public static final RegistryObject<EntityType<FacehuggerEntity>> FACEHUGGER = register("facehugger",
			EntityType.Builder.<FacehuggerEntity>m_20704_(FacehuggerEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FacehuggerEntity::new)

					.m_20699_(0.6f, 0.5f));
	/**
	 * X_CREEPER's pair 0.6f, 1.7f appears nowhere else in the class, so it is independent of the
	 * shared sizes used by the other types.
	 */
	public static final RegistryObject<EntityType<XCreeperEntity>> X_CREEPER = register("x_creeper",
			EntityType.Builder.<XCreeperEntity>m_20704_(XCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XCreeperEntity::new)

					.m_20699_(0.6f, 1.7f));
	/**
	 * The pair 0.3f, 0.3f is reused by SPITTER_CHESTBURSTER, SWIMMER_CHESTBURSTER,
	 * CRUSHER_CHEST_BURSTER, CHEST_BURSTER_SCOUT and SHIFTER_CHESTBURSTER. RUNNER_CHESTBURSTER and
	 * MYCELIO_CHEST_BURSTER take the larger 0.5f, 0.9f instead.
	 */
	public static final RegistryObject<EntityType<ChestbursterEntity>> CHESTBURSTER = register("chestburster",
			EntityType.Builder.<ChestbursterEntity>m_20704_(ChestbursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChestbursterEntity::new)

					.m_20699_(0.3f, 0.3f));
	/**
	 * The pair 0.5f, 0.9f set here is used by every type whose name marks it as juvenile or Juv:
	 * CHEST_BURSTER_JUVENILE_RUNNER, SPITTER_CHESTBURSTER_JUVENILE, SWIMMER_JUV,
	 * CRUSHER_CHEST_JUV, SCOUT_CHESTBUSTER_JUV, MYCELIO_CHEST_BURSTER_JUV and SHIFTER_JUV.
	 */
	public static final RegistryObject<EntityType<ChestbursterJuvenileEntity>> CHESTBURSTER_JUVENILE = register("chestburster_juvenile",
			EntityType.Builder.<ChestbursterJuvenileEntity>m_20704_(ChestbursterJuvenileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChestbursterJuvenileEntity::new)

					.m_20699_(0.5f, 0.9f));
	/**
	 * The pair 0.6f, 1.8f is repeated by XENOMORPH_WORKER, XENOMORPH_SPITTER, SPITTER_WORKER,
	 * XENOMORPH_SWIMMER, SWIMMER_WORKER, SHIFTER_DRONE and SHIFTER_WORKER. Each of those is its
	 * own builder, so the repetition has to be kept by hand.
	 */
	public static final RegistryObject<EntityType<XenomorphDroneEntity>> XENOMORPH_DRONE = register("xenomorph_drone",
			EntityType.Builder.<XenomorphDroneEntity>m_20704_(XenomorphDroneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphDroneEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Only SWIMMER_WARRIOR repeats 0.75f, 1.9f. The other warrior types each differ from it, and
	 * SPITTER_WARRIOR and SHIFTER_WARRIOR share 0.7f, 1.9f between them.
	 */
	public static final RegistryObject<EntityType<XenomorphWarriorEntity>> XENOMORPH_WARRIOR = register("xenomorph_warrior",
			EntityType.Builder.<XenomorphWarriorEntity>m_20704_(XenomorphWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphWarriorEntity::new)

					.m_20699_(0.75f, 1.9f));
	/**
	 * The field XENOMORPH_PRAETORIAN holds XenomorphPretorianEntity under the path
	 * xenomorph_praetorian. The path string, not the class or field name, is the id written into
	 * saved entity data and typed in commands, so it is the spelling that has to stay stable. The
	 * pair 1f, 3f recurs only for SPITTER_PRAETORIAN.
	 */
	public static final RegistryObject<EntityType<XenomorphPretorianEntity>> XENOMORPH_PRAETORIAN = register("xenomorph_praetorian",
			EntityType.Builder.<XenomorphPretorianEntity>m_20704_(XenomorphPretorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphPretorianEntity::new)

					.m_20699_(1f, 3f));
	/**
	 * The pair 1.75f, 5f is given to every queen type and to its nesting and laying types, except
	 * the scout ones, which use 1.75f, 4f.
	 */
	public static final RegistryObject<EntityType<XenomorphQueenEntity>> XENOMORPH_QUEEN = register("xenomorph_queen",
			EntityType.Builder.<XenomorphQueenEntity>m_20704_(XenomorphQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphQueenEntity::new)

					.m_20699_(1.75f, 5f));
	/**
	 * QUEEN_LAYING and QUEEN_NESTING are separate types that copy the queen's exact builder
	 * settings. They share no builder object, so each chain has to be edited on its own to keep
	 * the three matching.
	 */
	public static final RegistryObject<EntityType<QueenLayingEntity>> QUEEN_LAYING = register("queen_laying",
			EntityType.Builder.<QueenLayingEntity>m_20704_(QueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(QueenLayingEntity::new)

					.m_20699_(1.75f, 5f));
	/**
	 * Each of the three queen forms also gets its own init call and createAttributes call in the
	 * handlers below, so the three stay independent types at runtime as well.
	 */
	public static final RegistryObject<EntityType<QueenNestingEntity>> QUEEN_NESTING = register("queen_nesting",
			EntityType.Builder.<QueenNestingEntity>m_20704_(QueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(QueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	/**
	 * DORMANT_EGG has the same AMBIENT category and 0.8f, 0.8f pair as OVERMORPH_EGG but is built
	 * around DormantEggEntity rather than DormantEggAnimatedEntity. The paths dormant_egg and
	 * overmorph_egg are distinct, so both register side by side.
	 */
	public static final RegistryObject<EntityType<DormantEggEntity>> DORMANT_EGG = register("dormant_egg",
			EntityType.Builder.<DormantEggEntity>m_20704_(DormantEggEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DormantEggEntity::new)

					.m_20699_(0.8f, 0.8f));
	/**
	 * XENOMORPH_WORKER's settings are identical to XENOMORPH_DRONE's. Only the entity class passed
	 * to m_20704_ and to setCustomClientFactory separates the two types.
	 */
	public static final RegistryObject<EntityType<XenomorphWorkerEntity>> XENOMORPH_WORKER = register("xenomorph_worker",
			EntityType.Builder.<XenomorphWorkerEntity>m_20704_(XenomorphWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphWorkerEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * Six of the eight chestburster types use 0.3f, 0.3f, but this one already gets 0.5f, 0.9f,
	 * the same pair that CHEST_BURSTER_JUVENILE_RUNNER uses right after it.
	 */
	public static final RegistryObject<EntityType<RunnerChestbursterEntity>> RUNNER_CHESTBURSTER = register("runner_chestburster",
			EntityType.Builder.<RunnerChestbursterEntity>m_20704_(RunnerChestbursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerChestbursterEntity::new)

					.m_20699_(0.5f, 0.9f));
	public static final RegistryObject<EntityType<ChestBursterJuvenileRunnerEntity>> CHEST_BURSTER_JUVENILE_RUNNER = register("chest_burster_juvenile_runner",
			EntityType.Builder.<ChestBursterJuvenileRunnerEntity>m_20704_(ChestBursterJuvenileRunnerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChestBursterJuvenileRunnerEntity::new)

					.m_20699_(0.5f, 0.9f));
	/**
	 * The pair 0.8f, 1.4f is reused by RUNNER_WORKER, MYCELIOMORPH, MYCELIOMORPH_WORKER and
	 * RUNNER_FRIENDLY.
	 */
	public static final RegistryObject<EntityType<XenomorphRunnerEntity>> XENOMORPH_RUNNER = register("xenomorph_runner",
			EntityType.Builder.<XenomorphRunnerEntity>m_20704_(XenomorphRunnerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphRunnerEntity::new)

					.m_20699_(0.8f, 1.4f));
	/**
	 * RUNNER_WARRIOR's 0.85f, 1.6f appears nowhere else in the class.
	 */
	public static final RegistryObject<EntityType<RunnerWarriorEntity>> RUNNER_WARRIOR = register("runner_warrior",
			EntityType.Builder.<RunnerWarriorEntity>m_20704_(RunnerWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerWarriorEntity::new)

					.m_20699_(0.85f, 1.6f));
	public static final RegistryObject<EntityType<RunnerWorkerEntity>> RUNNER_WORKER = register("runner_worker",
			EntityType.Builder.<RunnerWorkerEntity>m_20704_(RunnerWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerWorkerEntity::new)

					.m_20699_(0.8f, 1.4f));
	/**
	 * The pair 1f, 2.4f is shared only with MYCELIMORPH_PRAETORIAN.
	 */
	public static final RegistryObject<EntityType<RunnerPraetorianEntity>> RUNNER_PRAETORIAN = register("runner_praetorian",
			EntityType.Builder.<RunnerPraetorianEntity>m_20704_(RunnerPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerPraetorianEntity::new)

					.m_20699_(1f, 2.4f));
	/**
	 * RUNNER_QUEEN and the two runner queen forms after it repeat XENOMORPH_QUEEN's category,
	 * networking settings and 1.75f, 5f pair exactly.
	 */
	public static final RegistryObject<EntityType<RunnerQueenEntity>> RUNNER_QUEEN = register("runner_queen",
			EntityType.Builder.<RunnerQueenEntity>m_20704_(RunnerQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerQueenEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<RunnerQueenNestingEntity>> RUNNER_QUEEN_NESTING = register("runner_queen_nesting",
			EntityType.Builder.<RunnerQueenNestingEntity>m_20704_(RunnerQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerQueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<RunnerQueenLayingEntity>> RUNNER_QUEEN_LAYING = register("runner_queen_laying",
			EntityType.Builder.<RunnerQueenLayingEntity>m_20704_(RunnerQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerQueenLayingEntity::new)
					.m_20699_(1.75f, 5f));
	/**
	 * Fields are grouped by line of types, but saves and lookups go by path. Their order therefore
	 * only matters relative to REGISTRY, which must stay above them all.
	 */
	public static final RegistryObject<EntityType<SpitterChestbursterEntity>> SPITTER_CHESTBURSTER = register("spitter_chestburster",
			EntityType.Builder.<SpitterChestbursterEntity>m_20704_(SpitterChestbursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterChestbursterEntity::new)

					.m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<SpitterChestbursterJuvenileEntity>> SPITTER_CHESTBURSTER_JUVENILE = register("spitter_chestburster_juvenile",
			EntityType.Builder.<SpitterChestbursterJuvenileEntity>m_20704_(SpitterChestbursterJuvenileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterChestbursterJuvenileEntity::new)

					.m_20699_(0.5f, 0.9f));

	/**
	 * XENOMORPH_SPITTER uses the drone pair 0.6f, 1.8f, as SPITTER_WORKER does after it.
	 */
	public static final RegistryObject<EntityType<XenomorphSpitterEntity>> XENOMORPH_SPITTER = register("xenomorph_spitter",
			EntityType.Builder.<XenomorphSpitterEntity>m_20704_(XenomorphSpitterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphSpitterEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpitterWorkerEntity>> SPITTER_WORKER = register("spitter_worker",
			EntityType.Builder.<SpitterWorkerEntity>m_20704_(SpitterWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterWorkerEntity::new)

					.m_20699_(0.6f, 1.8f));
	/**
	 * ACID_SPIT departs from the shared chain. It uses the MISC category, and it calls
	 * setCustomClientFactory before the networking setters, which changes nothing because each
	 * setter returns the same builder. setUpdateInterval(1) sends position updates every tick, 20
	 * per second, against about 6.7 for the interval of 3 used elsewhere, which keeps client
	 * positions closer to the server's.
	 */
	public static final RegistryObject<EntityType<AcidSpitEntity>> ACID_SPIT = register("acid_spit",
			EntityType.Builder.<AcidSpitEntity>m_20704_(AcidSpitEntity::new, MobCategory.MISC).setCustomClientFactory(AcidSpitEntity::new)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * SPITTER_WARRIOR's 0.7f, 1.9f is shared with XENOMORPH_CRUSHER, CRUSHER_WORKER and
	 * SHIFTER_WARRIOR.
	 */
	public static final RegistryObject<EntityType<SpitterWarriorEntity>> SPITTER_WARRIOR = register("spitter_warrior",
			EntityType.Builder.<SpitterWarriorEntity>m_20704_(SpitterWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterWarriorEntity::new)

					.m_20699_(0.7f, 1.9f));
	/**
	 * SPITTER_PRAETORIAN matches XENOMORPH_PRAETORIAN's 1f, 3f.
	 */
	public static final RegistryObject<EntityType<SpitterPraetorianEntity>> SPITTER_PRAETORIAN = register("spitter_praetorian",
			EntityType.Builder.<SpitterPraetorianEntity>m_20704_(SpitterPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterPraetorianEntity::new)

					.m_20699_(1f, 3f));
	public static final RegistryObject<EntityType<SpitterQueenEntity>> SPITTER_QUEEN = register("spitter_queen",
			EntityType.Builder.<SpitterQueenEntity>m_20704_(SpitterQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterQueenEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<SpitterQueenNestingEntity>> SPITTER_QUEEN_NESTING = register("spitter_queen_nesting",
			EntityType.Builder.<SpitterQueenNestingEntity>m_20704_(SpitterQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterQueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<SpitterQueenLayingEntity>> SPITTER_QUEEN_LAYING = register("spitter_queen_laying",
			EntityType.Builder.<SpitterQueenLayingEntity>m_20704_(SpitterQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpitterQueenLayingEntity::new)
					.m_20699_(1.75f, 5f));
	/**
	 * The swimmer types reuse pairs from other lines. XENOMORPH_SWIMMER and SWIMMER_WORKER take
	 * 0.6f, 1.8f, and SWIMMER_WARRIOR takes 0.75f, 1.9f. Only SWIMMER_PRAETORIAN, at 0.85f, 2f,
	 * has a pair of its own.
	 */
	public static final RegistryObject<EntityType<XenomorphSwimmerEntity>> XENOMORPH_SWIMMER = register("xenomorph_swimmer",
			EntityType.Builder.<XenomorphSwimmerEntity>m_20704_(XenomorphSwimmerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphSwimmerEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SwimmerWarriorEntity>> SWIMMER_WARRIOR = register("swimmer_warrior",
			EntityType.Builder.<SwimmerWarriorEntity>m_20704_(SwimmerWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerWarriorEntity::new)

					.m_20699_(0.75f, 1.9f));
	public static final RegistryObject<EntityType<SwimmerChestbursterEntity>> SWIMMER_CHESTBURSTER = register("swimmer_chestburster",
			EntityType.Builder.<SwimmerChestbursterEntity>m_20704_(SwimmerChestbursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerChestbursterEntity::new)

					.m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<SwimmerJuvEntity>> SWIMMER_JUV = register("swimmer_juv",
			EntityType.Builder.<SwimmerJuvEntity>m_20704_(SwimmerJuvEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerJuvEntity::new)

					.m_20699_(0.5f, 0.9f));
	public static final RegistryObject<EntityType<SwimmerWorkerEntity>> SWIMMER_WORKER = register("swimmer_worker",
			EntityType.Builder.<SwimmerWorkerEntity>m_20704_(SwimmerWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerWorkerEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SwimmerPraetorianEntity>> SWIMMER_PRAETORIAN = register("swimmer_praetorian",
			EntityType.Builder.<SwimmerPraetorianEntity>m_20704_(SwimmerPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerPraetorianEntity::new)

					.m_20699_(0.85f, 2f));
	public static final RegistryObject<EntityType<SwimmerQueenEntity>> SWIMMER_QUEEN = register("swimmer_queen",
			EntityType.Builder.<SwimmerQueenEntity>m_20704_(SwimmerQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerQueenEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<SwimmerQueenNestingEntity>> SWIMMER_QUEEN_NESTING = register("swimmer_queen_nesting",
			EntityType.Builder.<SwimmerQueenNestingEntity>m_20704_(SwimmerQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerQueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<SwimmerQueenLayingEntity>> SWIMMER_QUEEN_LAYING = register("swimmer_queen_laying",
			EntityType.Builder.<SwimmerQueenLayingEntity>m_20704_(SwimmerQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwimmerQueenLayingEntity::new)
					.m_20699_(1.75f, 5f));
	/**
	 * AQUTIC_EGG is a third egg type with the same AMBIENT category and 0.8f, 0.8f pair. Its path
	 * keeps the spelling aqutic_egg, and that exact string is its id in saves and commands.
	 */
	public static final RegistryObject<EntityType<AquticEggEntity>> AQUTIC_EGG = register("aqutic_egg",
			EntityType.Builder.<AquticEggEntity>m_20704_(AquticEggEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AquticEggEntity::new)

					.m_20699_(0.8f, 0.8f));
	/**
	 * WATER_FACE_HUGGER is an AMBIENT type like FACEHUGGER, so it counts against the same natural
	 * spawn cap rather than the MONSTER one used by the types around it.
	 */
	public static final RegistryObject<EntityType<WaterFaceHuggerEntity>> WATER_FACE_HUGGER = register("water_face_hugger",
			EntityType.Builder.<WaterFaceHuggerEntity>m_20704_(WaterFaceHuggerEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WaterFaceHuggerEntity::new)

					.m_20699_(0.6f, 0.5f));
	/**
	 * The path is crusher_chest_burster while its juvenile uses crusher_chest_juv. Paths need not
	 * follow one naming scheme; each only has to be unique here and be a valid resource location
	 * path, which means lowercase letters, digits and a few marks such as underscore.
	 */
	public static final RegistryObject<EntityType<CrusherChestBursterEntity>> CRUSHER_CHEST_BURSTER = register("crusher_chest_burster",
			EntityType.Builder.<CrusherChestBursterEntity>m_20704_(CrusherChestBursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherChestBursterEntity::new)

					.m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<CrusherChestJuvEntity>> CRUSHER_CHEST_JUV = register("crusher_chest_juv",
			EntityType.Builder.<CrusherChestJuvEntity>m_20704_(CrusherChestJuvEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherChestJuvEntity::new)

					.m_20699_(0.5f, 0.9f));
	/**
	 * XENOMORPH_CRUSHER and CRUSHER_WORKER share 0.7f, 1.9f. CRUSHER_WARRIOR at 0.8f, 2f and
	 * CRUSHER_PRAETORIAN at 0.9f, 2.1f each raise both floats above it.
	 */
	public static final RegistryObject<EntityType<XenomorphCrusherEntity>> XENOMORPH_CRUSHER = register("xenomorph_crusher",
			EntityType.Builder.<XenomorphCrusherEntity>m_20704_(XenomorphCrusherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphCrusherEntity::new)

					.m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<CrusherWorkerEntity>> CRUSHER_WORKER = register("crusher_worker",
			EntityType.Builder.<CrusherWorkerEntity>m_20704_(CrusherWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherWorkerEntity::new)

					.m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<CrusherWarriorEntity>> CRUSHER_WARRIOR = register("crusher_warrior",
			EntityType.Builder.<CrusherWarriorEntity>m_20704_(CrusherWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherWarriorEntity::new)

					.m_20699_(0.8f, 2f));
	public static final RegistryObject<EntityType<CrusherPraetorianEntity>> CRUSHER_PRAETORIAN = register("crusher_praetorian",
			EntityType.Builder.<CrusherPraetorianEntity>m_20704_(CrusherPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherPraetorianEntity::new)

					.m_20699_(0.9f, 2.1f));
	public static final RegistryObject<EntityType<CrusherQueenEntity>> CRUSHER_QUEEN = register("crusher_queen",
			EntityType.Builder.<CrusherQueenEntity>m_20704_(CrusherQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherQueenEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<CrusherQueenNestingEntity>> CRUSHER_QUEEN_NESTING = register("crusher_queen_nesting",
			EntityType.Builder.<CrusherQueenNestingEntity>m_20704_(CrusherQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherQueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<CrusherQueenLayingEntity>> CRUSHER_QUEEN_LAYING = register("crusher_queen_laying",
			EntityType.Builder.<CrusherQueenLayingEntity>m_20704_(CrusherQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrusherQueenLayingEntity::new)
					.m_20699_(1.75f, 5f));
	/**
	 * The scout types are the only line whose queen forms use 1.75f, 4f. SCOUT_DRONE and
	 * SCOUT_WORKER share 0.4f, 0.9f with SCOUT_FRIENDLY.
	 */
	public static final RegistryObject<EntityType<ChestBursterScoutEntity>> CHEST_BURSTER_SCOUT = register("chest_burster_scout",
			EntityType.Builder.<ChestBursterScoutEntity>m_20704_(ChestBursterScoutEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChestBursterScoutEntity::new)
					.m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<ScoutDroneEntity>> SCOUT_DRONE = register("scout_drone",
			EntityType.Builder.<ScoutDroneEntity>m_20704_(ScoutDroneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutDroneEntity::new)

					.m_20699_(0.4f, 0.9f));
	public static final RegistryObject<EntityType<ScoutChestbusterJuvEntity>> SCOUT_CHESTBUSTER_JUV = register("scout_chestbuster_juv",
			EntityType.Builder.<ScoutChestbusterJuvEntity>m_20704_(ScoutChestbusterJuvEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutChestbusterJuvEntity::new)

					.m_20699_(0.5f, 0.9f));
	/**
	 * SCOUT_WARRIOR's 0.5f, 1.4f and SCOUT_PRAETORIAN's 0.6f, 2.4f below are both pairs found
	 * nowhere else.
	 */
	public static final RegistryObject<EntityType<ScoutWarriorEntity>> SCOUT_WARRIOR = register("scout_warrior",
			EntityType.Builder.<ScoutWarriorEntity>m_20704_(ScoutWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutWarriorEntity::new)

					.m_20699_(0.5f, 1.4f));
	public static final RegistryObject<EntityType<ScoutPraetorianEntity>> SCOUT_PRAETORIAN = register("scout_praetorian",
			EntityType.Builder.<ScoutPraetorianEntity>m_20704_(ScoutPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutPraetorianEntity::new)

					.m_20699_(0.6f, 2.4f));
	public static final RegistryObject<EntityType<ScoutWorkerEntity>> SCOUT_WORKER = register("scout_worker",
			EntityType.Builder.<ScoutWorkerEntity>m_20704_(ScoutWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutWorkerEntity::new)

					.m_20699_(0.4f, 0.9f));
	/**
	 * All three scout queen forms use 1.75f, 4f rather than the 5f of the other queens, so a
	 * change to one should be copied to SCOUT_QUEEN_NESTING and SCOUT_QUEEN_LAYING to keep them
	 * equal.
	 */
	public static final RegistryObject<EntityType<ScoutQueenEntity>> SCOUT_QUEEN = register("scout_queen",
			EntityType.Builder.<ScoutQueenEntity>m_20704_(ScoutQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutQueenEntity::new)

					.m_20699_(1.75f, 4f));
	public static final RegistryObject<EntityType<ScoutQueenNestingEntity>> SCOUT_QUEEN_NESTING = register("scout_queen_nesting",
			EntityType.Builder.<ScoutQueenNestingEntity>m_20704_(ScoutQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutQueenNestingEntity::new)

					.m_20699_(1.75f, 4f));
	public static final RegistryObject<EntityType<ScoutQueenLayingEntity>> SCOUT_QUEEN_LAYING = register("scout_queen_laying",
			EntityType.Builder.<ScoutQueenLayingEntity>m_20704_(ScoutQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutQueenLayingEntity::new)
					.m_20699_(1.75f, 4f));
	/**
	 * The myceliomorph line reuses runner pairs. MYCELIOMORPH and its worker take 0.8f, 1.4f and
	 * its praetorian takes 1f, 2.4f, while MYCELIOMORPH_WARRIOR's 0.9f, 1.5f is its own.
	 */
	public static final RegistryObject<EntityType<MyceliomorphEntity>> MYCELIOMORPH = register("myceliomorph",
			EntityType.Builder.<MyceliomorphEntity>m_20704_(MyceliomorphEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MyceliomorphEntity::new)

					.m_20699_(0.8f, 1.4f));
	/**
	 * MYCELIO_CHEST_BURSTER already uses 0.5f, 0.9f, the same pair as its juvenile type, rather
	 * than the 0.3f, 0.3f that most chestburster types use.
	 */
	public static final RegistryObject<EntityType<MycelioChestBursterEntity>> MYCELIO_CHEST_BURSTER = register("mycelio_chest_burster",
			EntityType.Builder.<MycelioChestBursterEntity>m_20704_(MycelioChestBursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MycelioChestBursterEntity::new)

					.m_20699_(0.5f, 0.9f));
	public static final RegistryObject<EntityType<MycelioChestBursterJuvEntity>> MYCELIO_CHEST_BURSTER_JUV = register("mycelio_chest_burster_juv",
			EntityType.Builder.<MycelioChestBursterJuvEntity>m_20704_(MycelioChestBursterJuvEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MycelioChestBursterJuvEntity::new)

					.m_20699_(0.5f, 0.9f));
	public static final RegistryObject<EntityType<MyceliomorphWorkerEntity>> MYCELIOMORPH_WORKER = register("myceliomorph_worker",
			EntityType.Builder.<MyceliomorphWorkerEntity>m_20704_(MyceliomorphWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MyceliomorphWorkerEntity::new)

					.m_20699_(0.8f, 1.4f));
	public static final RegistryObject<EntityType<MyceliomorphWarriorEntity>> MYCELIOMORPH_WARRIOR = register("myceliomorph_warrior",
			EntityType.Builder.<MyceliomorphWarriorEntity>m_20704_(MyceliomorphWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MyceliomorphWarriorEntity::new)

					.m_20699_(0.9f, 1.5f));
	/**
	 * Both the field and the path are spelled mycelimorph_praetorian, while the neighbouring types
	 * use myceliomorph. Any lookup by string has to use this exact path.
	 */
	public static final RegistryObject<EntityType<MycelimorphPraetorianEntity>> MYCELIMORPH_PRAETORIAN = register("mycelimorph_praetorian",
			EntityType.Builder.<MycelimorphPraetorianEntity>m_20704_(MycelimorphPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MycelimorphPraetorianEntity::new)

					.m_20699_(1f, 2.4f));
	public static final RegistryObject<EntityType<MyceliomorphQueenEntity>> MYCELIOMORPH_QUEEN = register("myceliomorph_queen",
			EntityType.Builder.<MyceliomorphQueenEntity>m_20704_(MyceliomorphQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MyceliomorphQueenEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<MyceliomorphQueenNestingEntity>> MYCELIOMORPH_QUEEN_NESTING = register("myceliomorph_queen_nesting",
			EntityType.Builder.<MyceliomorphQueenNestingEntity>m_20704_(MyceliomorphQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MyceliomorphQueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<MyceliomorphQueenLayingEntity>> MYCELIOMORPH_QUEEN_LAYING = register("myceliomorph_queen_laying",
			EntityType.Builder.<MyceliomorphQueenLayingEntity>m_20704_(MyceliomorphQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MyceliomorphQueenLayingEntity::new)
					.m_20699_(1.75f, 5f));
	/**
	 * SHIFTER_DRONE and SHIFTER_WORKER take 0.6f, 1.8f and SHIFTER_WARRIOR takes 0.7f, 1.9f.
	 * SHIFTER_PRAETORIAN's 0.9f, 2.4f appears nowhere else.
	 */
	public static final RegistryObject<EntityType<ShifterDroneEntity>> SHIFTER_DRONE = register("shifter_drone",
			EntityType.Builder.<ShifterDroneEntity>m_20704_(ShifterDroneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterDroneEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShifterWarriorEntity>> SHIFTER_WARRIOR = register("shifter_warrior",
			EntityType.Builder.<ShifterWarriorEntity>m_20704_(ShifterWarriorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterWarriorEntity::new)

					.m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<ShifterChestbursterEntity>> SHIFTER_CHESTBURSTER = register("shifter_chestburster",
			EntityType.Builder.<ShifterChestbursterEntity>m_20704_(ShifterChestbursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterChestbursterEntity::new)

					.m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<ShifterJuvEntity>> SHIFTER_JUV = register("shifter_juv",
			EntityType.Builder.<ShifterJuvEntity>m_20704_(ShifterJuvEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterJuvEntity::new)

					.m_20699_(0.5f, 0.9f));
	public static final RegistryObject<EntityType<ShifterWorkerEntity>> SHIFTER_WORKER = register("shifter_worker",
			EntityType.Builder.<ShifterWorkerEntity>m_20704_(ShifterWorkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterWorkerEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShifterPraetorianEntity>> SHIFTER_PRAETORIAN = register("shifter_praetorian",
			EntityType.Builder.<ShifterPraetorianEntity>m_20704_(ShifterPraetorianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterPraetorianEntity::new)

					.m_20699_(0.9f, 2.4f));
	public static final RegistryObject<EntityType<ShifterQueenEntity>> SHIFTER_QUEEN = register("shifter_queen",
			EntityType.Builder.<ShifterQueenEntity>m_20704_(ShifterQueenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterQueenEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<ShifterQueenNestingEntity>> SHIFTER_QUEEN_NESTING = register("shifter_queen_nesting",
			EntityType.Builder.<ShifterQueenNestingEntity>m_20704_(ShifterQueenNestingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterQueenNestingEntity::new)

					.m_20699_(1.75f, 5f));
	public static final RegistryObject<EntityType<ShifterQueenLayingEntity>> SHIFTER_QUEEN_LAYING = register("shifter_queen_laying",
			EntityType.Builder.<ShifterQueenLayingEntity>m_20704_(ShifterQueenLayingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShifterQueenLayingEntity::new)
					.m_20699_(1.75f, 5f));
	/**
	 * RUNNER_FRIENDLY is registered with MONSTER like the types around it, so it counts against
	 * the same natural spawn cap. Its builder settings are identical to XENOMORPH_RUNNER's, so
	 * only the entity class tells the two apart.
	 */
	public static final RegistryObject<EntityType<RunnerFriendlyEntity>> RUNNER_FRIENDLY = register("runner_friendly",
			EntityType.Builder.<RunnerFriendlyEntity>m_20704_(RunnerFriendlyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RunnerFriendlyEntity::new)

					.m_20699_(0.8f, 1.4f));
	/**
	 * SCOUT_FRIENDLY likewise matches SCOUT_DRONE's settings exactly, including 0.4f, 0.9f.
	 */
	public static final RegistryObject<EntityType<ScoutFriendlyEntity>> SCOUT_FRIENDLY = register("scout_friendly",
			EntityType.Builder.<ScoutFriendlyEntity>m_20704_(ScoutFriendlyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ScoutFriendlyEntity::new)

					.m_20699_(0.4f, 0.9f));
	/**
	 * setTrackingRange(1) is the only range in the class below 64. The range is counted in chunks,
	 * so clients learn of this type only within about 16 blocks, while the 64 used elsewhere is
	 * normally capped by the server's view distance. This builder is also the only one that calls
	 * m_20719_, and its 0.5f, 0.1f pair has the lowest second value in the class.
	 */
	public static final RegistryObject<EntityType<ResintrapsmallEntity>> RESINTRAPSMALL = register("resintrapsmall",
			EntityType.Builder.<ResintrapsmallEntity>m_20704_(ResintrapsmallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1).setUpdateInterval(3).setCustomClientFactory(ResintrapsmallEntity::new)
					.m_20719_()
					.m_20699_(0.5f, 0.1f));
	/**
	 * XENOMORPH_MAULER's 0.6f, 1.4f appears nowhere else. Like the other types apart from
	 * ACID_SPIT, it also has lines in both handlers below.
	 */
	public static final RegistryObject<EntityType<XenomorphMaulerEntity>> XENOMORPH_MAULER = register("xenomorph_mauler",
			EntityType.Builder.<XenomorphMaulerEntity>m_20704_(XenomorphMaulerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XenomorphMaulerEntity::new)

					.m_20699_(0.6f, 1.4f));

	/**
	 * Wraps DeferredRegister.register so that each field can pass its builder directly. The
	 * returned RegistryObject is a handle whose get works only once Forge has filled the entity
	 * registry. A repeated registryname makes DeferredRegister throw, so every path in this class
	 * must be unique.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and finished inside the supplier, so m_20712_ runs only when the
		// registry asks for the entry, not while the class loads. The string passed to it is the
		// same path used as the registry key.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once on FMLCommonSetupEvent, which Forge posts after the registries are filled, so the
	 * static init methods called here can rely on every type above existing.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers can run in parallel with other mods' handlers. enqueueWork defers
		// the whole batch to the main thread, where the calls run one after another in the listed
		// order instead of concurrently with other mods.
		event.enqueueWork(() -> {
			// The calls follow the order in which the fields are declared. A type whose call is
			// dropped from this list still registers but skips whatever its class's init sets up.
			DormantEggAnimatedEntity.init();
			FacehuggerEntity.init();
			XCreeperEntity.init();
			ChestbursterEntity.init();
			ChestbursterJuvenileEntity.init();
			XenomorphDroneEntity.init();
			XenomorphWarriorEntity.init();
			XenomorphPretorianEntity.init();
			XenomorphQueenEntity.init();
			QueenLayingEntity.init();
			QueenNestingEntity.init();
			DormantEggEntity.init();
			XenomorphWorkerEntity.init();
			RunnerChestbursterEntity.init();
			ChestBursterJuvenileRunnerEntity.init();
			XenomorphRunnerEntity.init();
			RunnerWarriorEntity.init();
			RunnerWorkerEntity.init();
			RunnerPraetorianEntity.init();
			RunnerQueenEntity.init();
			RunnerQueenNestingEntity.init();
			RunnerQueenLayingEntity.init();
			SpitterChestbursterEntity.init();
			SpitterChestbursterJuvenileEntity.init();
			XenomorphSpitterEntity.init();
			SpitterWorkerEntity.init();
			SpitterWarriorEntity.init();
			SpitterPraetorianEntity.init();
			SpitterQueenEntity.init();
			SpitterQueenNestingEntity.init();
			SpitterQueenLayingEntity.init();
			XenomorphSwimmerEntity.init();
			SwimmerWarriorEntity.init();
			SwimmerChestbursterEntity.init();
			SwimmerJuvEntity.init();
			SwimmerWorkerEntity.init();
			SwimmerPraetorianEntity.init();
			SwimmerQueenEntity.init();
			SwimmerQueenNestingEntity.init();
			SwimmerQueenLayingEntity.init();
			AquticEggEntity.init();
			WaterFaceHuggerEntity.init();
			CrusherChestBursterEntity.init();
			CrusherChestJuvEntity.init();
			XenomorphCrusherEntity.init();
			CrusherWorkerEntity.init();
			CrusherWarriorEntity.init();
			CrusherPraetorianEntity.init();
			CrusherQueenEntity.init();
			CrusherQueenNestingEntity.init();
			CrusherQueenLayingEntity.init();
			ChestBursterScoutEntity.init();
			ScoutDroneEntity.init();
			ScoutChestbusterJuvEntity.init();
			ScoutWarriorEntity.init();
			ScoutPraetorianEntity.init();
			ScoutWorkerEntity.init();
			ScoutQueenEntity.init();
			ScoutQueenNestingEntity.init();
			ScoutQueenLayingEntity.init();
			MyceliomorphEntity.init();
			MycelioChestBursterEntity.init();
			MycelioChestBursterJuvEntity.init();
			MyceliomorphWorkerEntity.init();
			MyceliomorphWarriorEntity.init();
			MycelimorphPraetorianEntity.init();
			MyceliomorphQueenEntity.init();
			MyceliomorphQueenNestingEntity.init();
			MyceliomorphQueenLayingEntity.init();
			ShifterDroneEntity.init();
			ShifterWarriorEntity.init();
			ShifterChestbursterEntity.init();
			ShifterJuvEntity.init();
			ShifterWorkerEntity.init();
			ShifterPraetorianEntity.init();
			ShifterQueenEntity.init();
			ShifterQueenNestingEntity.init();
			ShifterQueenLayingEntity.init();
			RunnerFriendlyEntity.init();
			ScoutFriendlyEntity.init();
			// ResintrapsmallEntity.init runs here like the mob types, so this class receives the
			// same setup step despite its short tracking range and extra builder call.
			ResintrapsmallEntity.init();
			XenomorphMaulerEntity.init();
		});
	}

	/**
	 * Runs when Forge collects default attributes, after the entity registry is filled, so each
	 * RegistryObject.get below returns a finished type. A living type with no entry here has no
	 * default attributes and fails when the game tries to create it.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line calls its class's createAttributes, finishes the returned builder with
		// m_22265_, and files the result under the matching type. put only accepts types whose
		// entity class extends LivingEntity, so the compiler checks every line against its field's
		// declared type.
		event.put(OVERMORPH_EGG.get(), DormantEggAnimatedEntity.createAttributes().m_22265_());
		event.put(FACEHUGGER.get(), FacehuggerEntity.createAttributes().m_22265_());
		event.put(X_CREEPER.get(), XCreeperEntity.createAttributes().m_22265_());
		event.put(CHESTBURSTER.get(), ChestbursterEntity.createAttributes().m_22265_());
		event.put(CHESTBURSTER_JUVENILE.get(), ChestbursterJuvenileEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_DRONE.get(), XenomorphDroneEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_WARRIOR.get(), XenomorphWarriorEntity.createAttributes().m_22265_());
		// XENOMORPH_PRAETORIAN pairs with XenomorphPretorianEntity here. Field and class are
		// spelled differently, so match entries by the class named in the field's declared type,
		// not by the name.
		event.put(XENOMORPH_PRAETORIAN.get(), XenomorphPretorianEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_QUEEN.get(), XenomorphQueenEntity.createAttributes().m_22265_());
		event.put(QUEEN_LAYING.get(), QueenLayingEntity.createAttributes().m_22265_());
		event.put(QUEEN_NESTING.get(), QueenNestingEntity.createAttributes().m_22265_());
		event.put(DORMANT_EGG.get(), DormantEggEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_WORKER.get(), XenomorphWorkerEntity.createAttributes().m_22265_());
		event.put(RUNNER_CHESTBURSTER.get(), RunnerChestbursterEntity.createAttributes().m_22265_());
		event.put(CHEST_BURSTER_JUVENILE_RUNNER.get(), ChestBursterJuvenileRunnerEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_RUNNER.get(), XenomorphRunnerEntity.createAttributes().m_22265_());
		event.put(RUNNER_WARRIOR.get(), RunnerWarriorEntity.createAttributes().m_22265_());
		event.put(RUNNER_WORKER.get(), RunnerWorkerEntity.createAttributes().m_22265_());
		event.put(RUNNER_PRAETORIAN.get(), RunnerPraetorianEntity.createAttributes().m_22265_());
		event.put(RUNNER_QUEEN.get(), RunnerQueenEntity.createAttributes().m_22265_());
		event.put(RUNNER_QUEEN_NESTING.get(), RunnerQueenNestingEntity.createAttributes().m_22265_());
		event.put(RUNNER_QUEEN_LAYING.get(), RunnerQueenLayingEntity.createAttributes().m_22265_());
		event.put(SPITTER_CHESTBURSTER.get(), SpitterChestbursterEntity.createAttributes().m_22265_());
		event.put(SPITTER_CHESTBURSTER_JUVENILE.get(), SpitterChestbursterJuvenileEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_SPITTER.get(), XenomorphSpitterEntity.createAttributes().m_22265_());
		event.put(SPITTER_WORKER.get(), SpitterWorkerEntity.createAttributes().m_22265_());
		event.put(SPITTER_WARRIOR.get(), SpitterWarriorEntity.createAttributes().m_22265_());
		event.put(SPITTER_PRAETORIAN.get(), SpitterPraetorianEntity.createAttributes().m_22265_());
		event.put(SPITTER_QUEEN.get(), SpitterQueenEntity.createAttributes().m_22265_());
		event.put(SPITTER_QUEEN_NESTING.get(), SpitterQueenNestingEntity.createAttributes().m_22265_());
		event.put(SPITTER_QUEEN_LAYING.get(), SpitterQueenLayingEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_SWIMMER.get(), XenomorphSwimmerEntity.createAttributes().m_22265_());
		event.put(SWIMMER_WARRIOR.get(), SwimmerWarriorEntity.createAttributes().m_22265_());
		event.put(SWIMMER_CHESTBURSTER.get(), SwimmerChestbursterEntity.createAttributes().m_22265_());
		event.put(SWIMMER_JUV.get(), SwimmerJuvEntity.createAttributes().m_22265_());
		event.put(SWIMMER_WORKER.get(), SwimmerWorkerEntity.createAttributes().m_22265_());
		event.put(SWIMMER_PRAETORIAN.get(), SwimmerPraetorianEntity.createAttributes().m_22265_());
		event.put(SWIMMER_QUEEN.get(), SwimmerQueenEntity.createAttributes().m_22265_());
		event.put(SWIMMER_QUEEN_NESTING.get(), SwimmerQueenNestingEntity.createAttributes().m_22265_());
		event.put(SWIMMER_QUEEN_LAYING.get(), SwimmerQueenLayingEntity.createAttributes().m_22265_());
		event.put(AQUTIC_EGG.get(), AquticEggEntity.createAttributes().m_22265_());
		event.put(WATER_FACE_HUGGER.get(), WaterFaceHuggerEntity.createAttributes().m_22265_());
		event.put(CRUSHER_CHEST_BURSTER.get(), CrusherChestBursterEntity.createAttributes().m_22265_());
		event.put(CRUSHER_CHEST_JUV.get(), CrusherChestJuvEntity.createAttributes().m_22265_());
		event.put(XENOMORPH_CRUSHER.get(), XenomorphCrusherEntity.createAttributes().m_22265_());
		event.put(CRUSHER_WORKER.get(), CrusherWorkerEntity.createAttributes().m_22265_());
		event.put(CRUSHER_WARRIOR.get(), CrusherWarriorEntity.createAttributes().m_22265_());
		event.put(CRUSHER_PRAETORIAN.get(), CrusherPraetorianEntity.createAttributes().m_22265_());
		event.put(CRUSHER_QUEEN.get(), CrusherQueenEntity.createAttributes().m_22265_());
		event.put(CRUSHER_QUEEN_NESTING.get(), CrusherQueenNestingEntity.createAttributes().m_22265_());
		event.put(CRUSHER_QUEEN_LAYING.get(), CrusherQueenLayingEntity.createAttributes().m_22265_());
		event.put(CHEST_BURSTER_SCOUT.get(), ChestBursterScoutEntity.createAttributes().m_22265_());
		event.put(SCOUT_DRONE.get(), ScoutDroneEntity.createAttributes().m_22265_());
		event.put(SCOUT_CHESTBUSTER_JUV.get(), ScoutChestbusterJuvEntity.createAttributes().m_22265_());
		event.put(SCOUT_WARRIOR.get(), ScoutWarriorEntity.createAttributes().m_22265_());
		event.put(SCOUT_PRAETORIAN.get(), ScoutPraetorianEntity.createAttributes().m_22265_());
		event.put(SCOUT_WORKER.get(), ScoutWorkerEntity.createAttributes().m_22265_());
		event.put(SCOUT_QUEEN.get(), ScoutQueenEntity.createAttributes().m_22265_());
		event.put(SCOUT_QUEEN_NESTING.get(), ScoutQueenNestingEntity.createAttributes().m_22265_());
		event.put(SCOUT_QUEEN_LAYING.get(), ScoutQueenLayingEntity.createAttributes().m_22265_());
		event.put(MYCELIOMORPH.get(), MyceliomorphEntity.createAttributes().m_22265_());
		event.put(MYCELIO_CHEST_BURSTER.get(), MycelioChestBursterEntity.createAttributes().m_22265_());
		event.put(MYCELIO_CHEST_BURSTER_JUV.get(), MycelioChestBursterJuvEntity.createAttributes().m_22265_());
		event.put(MYCELIOMORPH_WORKER.get(), MyceliomorphWorkerEntity.createAttributes().m_22265_());
		event.put(MYCELIOMORPH_WARRIOR.get(), MyceliomorphWarriorEntity.createAttributes().m_22265_());
		// MYCELIMORPH_PRAETORIAN pairs with MycelimorphPraetorianEntity. This entry must use the
		// same spelling as the field, or the file will not compile.
		event.put(MYCELIMORPH_PRAETORIAN.get(), MycelimorphPraetorianEntity.createAttributes().m_22265_());
		event.put(MYCELIOMORPH_QUEEN.get(), MyceliomorphQueenEntity.createAttributes().m_22265_());
		event.put(MYCELIOMORPH_QUEEN_NESTING.get(), MyceliomorphQueenNestingEntity.createAttributes().m_22265_());
		event.put(MYCELIOMORPH_QUEEN_LAYING.get(), MyceliomorphQueenLayingEntity.createAttributes().m_22265_());
		event.put(SHIFTER_DRONE.get(), ShifterDroneEntity.createAttributes().m_22265_());
		event.put(SHIFTER_WARRIOR.get(), ShifterWarriorEntity.createAttributes().m_22265_());
		event.put(SHIFTER_CHESTBURSTER.get(), ShifterChestbursterEntity.createAttributes().m_22265_());
		event.put(SHIFTER_JUV.get(), ShifterJuvEntity.createAttributes().m_22265_());
		event.put(SHIFTER_WORKER.get(), ShifterWorkerEntity.createAttributes().m_22265_());
		event.put(SHIFTER_PRAETORIAN.get(), ShifterPraetorianEntity.createAttributes().m_22265_());
		event.put(SHIFTER_QUEEN.get(), ShifterQueenEntity.createAttributes().m_22265_());
		event.put(SHIFTER_QUEEN_NESTING.get(), ShifterQueenNestingEntity.createAttributes().m_22265_());
		event.put(SHIFTER_QUEEN_LAYING.get(), ShifterQueenLayingEntity.createAttributes().m_22265_());
		event.put(RUNNER_FRIENDLY.get(), RunnerFriendlyEntity.createAttributes().m_22265_());
		event.put(SCOUT_FRIENDLY.get(), ScoutFriendlyEntity.createAttributes().m_22265_());
		// RESINTRAPSMALL gets default attributes like the mob types around it. Its extra builder
		// call does not affect this step.
		event.put(RESINTRAPSMALL.get(), ResintrapsmallEntity.createAttributes().m_22265_());
		// XENOMORPH_MAULER is the last entry, matching its place as the last field and the last
		// init call, so the three lists can be checked side by side.
		event.put(XENOMORPH_MAULER.get(), XenomorphMaulerEntity.createAttributes().m_22265_());
	}
}
