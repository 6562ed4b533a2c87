/*
 * Builds the mod's item register and fills it during class initialization with spawn eggs for the
 * mod's entities, items whose classes are built through no-argument constructors, and block items
 * for blocks held in ZalbeTraModBlocks. Each public static field is a RegistryObject placeholder
 * returned by a register call. The item itself is only created when REGISTRY has been attached to
 * the mod event bus and Forge fires the item registration event, at which point each supplier
 * runs. Spawn eggs read their entity from ZalbeTraModEntities, and block items read their block
 * from ZalbeTraModBlocks through the block helper; both are read as suppliers at that later time.
 * The order of the field declarations sets the order in which the register calls are made.
 */
package net.zalbetra.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalbetra.item.AcidBottleItem;
import net.zalbetra.item.AcidGlandItem;
import net.zalbetra.item.AcidSprayerItem;
import net.zalbetra.item.AlienArmorItem;
import net.zalbetra.item.AlienHideItem;
import net.zalbetra.item.CrusherFistItem;
import net.zalbetra.item.GlowshroomItem;
import net.zalbetra.item.GlowshroomSoupItem;
import net.zalbetra.item.HivePikeItem;
import net.zalbetra.item.RoyalJellyItem;
import net.zalbetra.item.TreatedGlowshroomItem;

// Registers mod items: spawn eggs, food/resources, weapons, and building items.
public class ZalbeTraModItems {
	// Deferred register for all items in the xenomorph_types namespace.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "xenomorph_types");
	/**
	 * Each ForgeSpawnEggItem is given the entity's RegistryObject as a supplier, so the entity
	 * type is looked up only when the egg needs it, not when this lambda runs. In Forge's
	 * constructor the two ints are the egg's primary and secondary colors. The name
	 * "overmorph_egg_spawn_egg" becomes the id xenomorph_types:overmorph_egg_spawn_egg.
	 */
	public static final RegistryObject<Item> OVERMORPH_EGG_SPAWN_EGG = REGISTRY.register("overmorph_egg_spawn_egg", () -> new ForgeSpawnEggItem(ZalbeTraModEntities.OVERMORPH_EGG, -13290973, -14474985, new Item.Properties()));
	/**
	 * A constructor reference serves as the Supplier<Item>, so RoyalJellyItem must have a
	 * no-argument constructor. A new instance is built only when the supplier runs at
	 * registration, not when this field is initialized.
	 */
	public static final RegistryObject<Item> ROYAL_JELLY = REGISTRY.register("royal_jelly", RoyalJellyItem::new);
	/**
	 * WATER_FACE_HUGGER_SPAWN_EGG further down repeats this exact color pair, so the two
	 * facehugger eggs differ only in registry name and entity supplier.
	 */
	public static final RegistryObject<Item> FACEHUGGER_SPAWN_EGG = REGISTRY.register("facehugger_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.FACEHUGGER, -1714020, -2042984, new Item.Properties()));
	/**
	 * Register names must be unique within REGISTRY. A second register call with the same name,
	 * such as another "x_creeper_spawn_egg", makes DeferredRegister.register throw. That throw
	 * happens during static initialization, so the whole class fails to load.
	 */
	public static final RegistryObject<Item> X_CREEPER_SPAWN_EGG = REGISTRY.register("x_creeper_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.X_CREEPER, -16724992, -16777216, new Item.Properties()));
	/**
	 * Every chestburster and juvenile egg in the file uses this same literal pair, in the base,
	 * runner, spitter, swimmer, crusher, scout, myceliomorph and shifter lines. Each call repeats
	 * the numbers instead of sharing a constant.
	 */
	public static final RegistryObject<Item> CHESTBURSTER_SPAWN_EGG = REGISTRY.register("chestburster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CHESTBURSTER, -732019, -8813, new Item.Properties()));
	/**
	 * The juvenile has its own entity supplier but reuses the chestburster's colors, so the two
	 * eggs cannot be told apart by color alone.
	 */
	public static final RegistryObject<Item> CHESTBURSTER_JUVENILE_SPAWN_EGG = REGISTRY.register("chestburster_juvenile_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CHESTBURSTER_JUVENILE, -732019, -8813, new Item.Properties()));
	/**
	 * The base, spitter, swimmer and crusher worker eggs reuse this drone pair. The runner, scout,
	 * myceliomorph and shifter workers instead copy the pair of their own line's drone-tier egg.
	 */
	public static final RegistryObject<Item> XENOMORPH_DRONE_SPAWN_EGG = REGISTRY.register("xenomorph_drone_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_DRONE, -15789807, -13880525, new Item.Properties()));
	public static final RegistryObject<Item> XENOMORPH_WARRIOR_SPAWN_EGG = REGISTRY.register("xenomorph_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_WARRIOR, -15987700, -15329770, new Item.Properties()));
	/**
	 * The warrior and praetorian pairs above are used by no other entry, so changing either one
	 * affects only its own egg.
	 */
	public static final RegistryObject<Item> XENOMORPH_PRAETORIAN_SPAWN_EGG = REGISTRY.register("xenomorph_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_PRAETORIAN, -15461356, -13948117, new Item.Properties()));
	/**
	 * The nesting and laying eggs that reuse this queen's pair each repeat the two literals.
	 * Editing the values here therefore leaves all of those entries on the old colors unless each
	 * one is edited too.
	 */
	public static final RegistryObject<Item> XENOMORPH_QUEEN_SPAWN_EGG = REGISTRY.register("xenomorph_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_QUEEN, -12961222, -10197916, new Item.Properties()));
	/**
	 * Laying and nesting eggs reuse the base queen's pair, as do the runner, spitter and swimmer
	 * equivalents.
	 */
	public static final RegistryObject<Item> QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.QUEEN_LAYING, -12961222, -10197916, new Item.Properties()));
	/**
	 * Nesting and laying are separate registry entries that point at separate entity types,
	 * QUEEN_NESTING and QUEEN_LAYING. Each needs its own name and its own register call.
	 */
	public static final RegistryObject<Item> QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.QUEEN_NESTING, -12961222, -10197916, new Item.Properties()));
	/**
	 * DORMANT_EGG and AQUTIC_EGG further down both reuse the overmorph egg's pair unchanged.
	 */
	public static final RegistryObject<Item> DORMANT_EGG_SPAWN_EGG = REGISTRY.register("dormant_egg_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.DORMANT_EGG, -13290973, -14474985, new Item.Properties()));
	// Block items are registered under the same path as their block.
	public static final RegistryObject<Item> HIVE_RESIN_STEM = block(ZalbeTraModBlocks.HIVE_RESIN_STEM);

	/**
	 * Takes a block's RegistryObject and returns the RegistryObject of a matching item. The
	 * block's id is already set on its RegistryObject when ZalbeTraModBlocks makes its register
	 * call. Because of that, the helper can run during static initialization, long before any
	 * block object exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the lambda so that it runs during item registration, after Forge
		// has registered blocks. Calling it directly here, during static initialization, would
		// fail because the block has not been created yet. Whatever string m_135815_ yields for
		// the block's id becomes this item's name in the xenomorph_types namespace, and the
		// resulting BlockItem gets default Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
	/**
	 * The helper can sit between the field declarations. Only static fields, not methods, depend
	 * on textual order. Each block passed in must belong to ZalbeTraModBlocks' register, or
	 * the supplier's get() fails.
	 */
	public static final RegistryObject<Item> HIVE_RESIN = block(ZalbeTraModBlocks.HIVE_RESIN);
	/**
	 * Reading ZalbeTraModBlocks.RESIN_SHORT accesses a static field of that class. The JVM
	 * therefore initializes ZalbeTraModBlocks first, unless the earlier HIVE_RESIN_STEM field has
	 * already triggered it.
	 */
	public static final RegistryObject<Item> RESIN_SHORT = block(ZalbeTraModBlocks.RESIN_SHORT);
	/**
	 * The item name comes straight from the block's id. Passing the same ZalbeTraModBlocks entry
	 * to block() twice would repeat a name and hit the duplicate-name check, so each block is
	 * passed in at most once.
	 */
	public static final RegistryObject<Item> PLASTIC = block(ZalbeTraModBlocks.PLASTIC);
	public static final RegistryObject<Item> RESIN_MEDIUM = block(ZalbeTraModBlocks.RESIN_MEDIUM);
	public static final RegistryObject<Item> RESIN_LONG = block(ZalbeTraModBlocks.RESIN_LONG);
	public static final RegistryObject<Item> HIVE_RESIN_LAYERED = block(ZalbeTraModBlocks.HIVE_RESIN_LAYERED);
	/**
	 * The base worker is declared after the block items but uses the same pair as
	 * XENOMORPH_DRONE_SPAWN_EGG. Where it sits in the file changes only when its register call
	 * runs, not what it registers.
	 */
	public static final RegistryObject<Item> XENOMORPH_WORKER_SPAWN_EGG = REGISTRY.register("xenomorph_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_WORKER, -15789807, -13880525, new Item.Properties()));
	public static final RegistryObject<Item> RUNNER_CHESTBURSTER_SPAWN_EGG = REGISTRY.register("runner_chestburster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_CHESTBURSTER, -732019, -8813, new Item.Properties()));
	/**
	 * Registry names are used exactly as written, with chest_burster, juv and runner placed
	 * differently from the neighbouring entries. Renaming any of them changes the item's id, and
	 * anything that refers to the old id by name would no longer find it.
	 */
	public static final RegistryObject<Item> CHEST_BURSTER_JUVENILE_RUNNER_SPAWN_EGG = REGISTRY.register("chest_burster_juvenile_runner_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CHEST_BURSTER_JUVENILE_RUNNER, -732019, -8813, new Item.Properties()));
	/**
	 * This runner pair is reused exactly by RUNNER_WORKER_SPAWN_EGG and RUNNER_FRIENDLY_SPAWN_EGG.
	 */
	public static final RegistryObject<Item> XENOMORPH_RUNNER_SPAWN_EGG = REGISTRY.register("xenomorph_runner_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_RUNNER, -13951464, -15660022, new Item.Properties()));
	public static final RegistryObject<Item> RUNNER_WARRIOR_SPAWN_EGG = REGISTRY.register("runner_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_WARRIOR, -15330800, -15395563, new Item.Properties()));
	public static final RegistryObject<Item> RUNNER_WORKER_SPAWN_EGG = REGISTRY.register("runner_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_WORKER, -13951464, -15660022, new Item.Properties()));
	public static final RegistryObject<Item> RUNNER_PRAETORIAN_SPAWN_EGG = REGISTRY.register("runner_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_PRAETORIAN, -14281716, -15989247, new Item.Properties()));
	/**
	 * The runner queen has a pair of its own, but its nesting and laying eggs below do not use it.
	 */
	public static final RegistryObject<Item> RUNNER_QUEEN_SPAWN_EGG = REGISTRY.register("runner_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_QUEEN, -14804715, -15659508, new Item.Properties()));
	public static final RegistryObject<Item> RUNNER_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("runner_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_QUEEN_NESTING, -12961222, -10197916, new Item.Properties()));
	public static final RegistryObject<Item> RUNNER_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("runner_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_QUEEN_LAYING, -12961222, -10197916, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_CHESTBURSTER_SPAWN_EGG = REGISTRY.register("spitter_chestburster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_CHESTBURSTER, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_CHESTBURSTER_JUVENILE_SPAWN_EGG = REGISTRY.register("spitter_chestburster_juvenile_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_CHESTBURSTER_JUVENILE, -732019, -8813, new Item.Properties()));
	/**
	 * XENOMORPH_SPITTER keeps the drone's primary value, -15789807, but has a different secondary,
	 * so it differs from the drone egg only in its second color.
	 */
	public static final RegistryObject<Item> XENOMORPH_SPITTER_SPAWN_EGG = REGISTRY.register("xenomorph_spitter_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_SPITTER, -15789807, -10879232, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_WORKER_SPAWN_EGG = REGISTRY.register("spitter_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_WORKER, -15789807, -13880525, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_WARRIOR_SPAWN_EGG = REGISTRY.register("spitter_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_WARRIOR, -16250358, -8651008, new Item.Properties()));
	/**
	 * The spitter warrior and spitter praetorian share the primary value -16250358 and differ only
	 * in the secondary.
	 */
	public static final RegistryObject<Item> SPITTER_PRAETORIAN_SPAWN_EGG = REGISTRY.register("spitter_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_PRAETORIAN, -16250358, -9840384, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_QUEEN_SPAWN_EGG = REGISTRY.register("spitter_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_QUEEN, -16053493, -16234496, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("spitter_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_QUEEN_NESTING, -12961222, -10197916, new Item.Properties()));
	public static final RegistryObject<Item> SPITTER_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("spitter_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SPITTER_QUEEN_LAYING, -12961222, -10197916, new Item.Properties()));
	/**
	 * Each swimmer tier except the worker, the chestburster, the juvenile and the queen's nesting
	 * and laying forms has a pair of its own. Those exceptions reuse the drone, chestburster and
	 * base queen pairs described above.
	 */
	public static final RegistryObject<Item> XENOMORPH_SWIMMER_SPAWN_EGG = REGISTRY.register("xenomorph_swimmer_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_SWIMMER, -16117487, -14866637, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_WARRIOR_SPAWN_EGG = REGISTRY.register("swimmer_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_WARRIOR, -16248559, -15391949, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_CHESTBURSTER_SPAWN_EGG = REGISTRY.register("swimmer_chestburster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_CHESTBURSTER, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_JUV_SPAWN_EGG = REGISTRY.register("swimmer_juv_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_JUV, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_WORKER_SPAWN_EGG = REGISTRY.register("swimmer_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_WORKER, -15789807, -13880525, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_PRAETORIAN_SPAWN_EGG = REGISTRY.register("swimmer_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_PRAETORIAN, -16445681, -16247517, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_QUEEN_SPAWN_EGG = REGISTRY.register("swimmer_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_QUEEN, -16775665, -16773592, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("swimmer_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_QUEEN_NESTING, -12961222, -10197916, new Item.Properties()));
	public static final RegistryObject<Item> SWIMMER_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("swimmer_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SWIMMER_QUEEN_LAYING, -12961222, -10197916, new Item.Properties()));
	public static final RegistryObject<Item> AQUTIC_EGG_SPAWN_EGG = REGISTRY.register("aqutic_egg_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.AQUTIC_EGG, -13290973, -14474985, new Item.Properties()));
	/**
	 * Only the registry name and the WATER_FACE_HUGGER supplier separate this egg from the land
	 * facehugger egg, because the colors are identical.
	 */
	public static final RegistryObject<Item> WATER_FACE_HUGGER_SPAWN_EGG = REGISTRY.register("water_face_hugger_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.WATER_FACE_HUGGER, -1714020, -2042984, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_CHEST_BURSTER_SPAWN_EGG = REGISTRY.register("crusher_chest_burster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_CHEST_BURSTER, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_CHEST_JUV_SPAWN_EGG = REGISTRY.register("crusher_chest_juv_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_CHEST_JUV, -732019, -8813, new Item.Properties()));
	/**
	 * The crusher eggs have pairs of their own at the base, warrior, praetorian and queen tiers.
	 * The worker copies the drone pair, and the chestburster and juvenile copy the chestburster
	 * pair.
	 */
	public static final RegistryObject<Item> XENOMORPH_CRUSHER_SPAWN_EGG = REGISTRY.register("xenomorph_crusher_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_CRUSHER, -14149371, -15724785, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_WORKER_SPAWN_EGG = REGISTRY.register("crusher_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_WORKER, -15789807, -13880525, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_WARRIOR_SPAWN_EGG = REGISTRY.register("crusher_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_WARRIOR, -15133941, -15724785, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_PRAETORIAN_SPAWN_EGG = REGISTRY.register("crusher_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_PRAETORIAN, -15659769, -14935526, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_QUEEN_SPAWN_EGG = REGISTRY.register("crusher_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_QUEEN, -14609137, -15331055, new Item.Properties()));
	/**
	 * Unlike the runner, spitter and swimmer lines, the crusher nesting and laying eggs copy the
	 * crusher queen's own pair. The scout, myceliomorph and shifter lines further down do the same
	 * with their own queens.
	 */
	public static final RegistryObject<Item> CRUSHER_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("crusher_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_QUEEN_NESTING, -14609137, -15331055, new Item.Properties()));
	public static final RegistryObject<Item> CRUSHER_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("crusher_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CRUSHER_QUEEN_LAYING, -14609137, -15331055, new Item.Properties()));
	public static final RegistryObject<Item> CHEST_BURSTER_SCOUT_SPAWN_EGG = REGISTRY.register("chest_burster_scout_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.CHEST_BURSTER_SCOUT, -732019, -8813, new Item.Properties()));
	/**
	 * SCOUT_WORKER_SPAWN_EGG and SCOUT_FRIENDLY_SPAWN_EGG reuse this scout drone pair exactly.
	 */
	public static final RegistryObject<Item> SCOUT_DRONE_SPAWN_EGG = REGISTRY.register("scout_drone_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_DRONE, -15658735, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_CHESTBUSTER_JUV_SPAWN_EGG = REGISTRY.register("scout_chestbuster_juv_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_CHESTBUSTER_JUV, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_WARRIOR_SPAWN_EGG = REGISTRY.register("scout_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_WARRIOR, -16119286, -14474461, new Item.Properties()));
	/**
	 * The scout warrior and scout praetorian share the primary value -16119286 and differ only in
	 * the secondary.
	 */
	public static final RegistryObject<Item> SCOUT_PRAETORIAN_SPAWN_EGG = REGISTRY.register("scout_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_PRAETORIAN, -16119286, -15066085, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_WORKER_SPAWN_EGG = REGISTRY.register("scout_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_WORKER, -15658735, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_QUEEN_SPAWN_EGG = REGISTRY.register("scout_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_QUEEN, -15790321, -15461356, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("scout_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_QUEEN_NESTING, -15790321, -15461356, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("scout_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_QUEEN_LAYING, -15790321, -15461356, new Item.Properties()));
	/**
	 * The base, worker, warrior and praetorian myceliomorph eggs all keep -1900561 as the
	 * secondary while the primary changes per tier. The queen and its two forms use a separate
	 * pair.
	 */
	public static final RegistryObject<Item> MYCELIOMORPH_SPAWN_EGG = REGISTRY.register("myceliomorph_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIOMORPH, -15592429, -1900561, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIO_CHEST_BURSTER_SPAWN_EGG = REGISTRY.register("mycelio_chest_burster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIO_CHEST_BURSTER, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIO_CHEST_BURSTER_JUV_SPAWN_EGG = REGISTRY.register("mycelio_chest_burster_juv_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIO_CHEST_BURSTER_JUV, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIOMORPH_WORKER_SPAWN_EGG = REGISTRY.register("myceliomorph_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIOMORPH_WORKER, -15592429, -1900561, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIOMORPH_WARRIOR_SPAWN_EGG = REGISTRY.register("myceliomorph_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIOMORPH_WARRIOR, -15921394, -1900561, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIMORPH_PRAETORIAN_SPAWN_EGG = REGISTRY.register("mycelimorph_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN, -16382201, -1900561, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIOMORPH_QUEEN_SPAWN_EGG = REGISTRY.register("myceliomorph_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIOMORPH_QUEEN, -16645630, -2490382, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIOMORPH_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("myceliomorph_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIOMORPH_QUEEN_NESTING, -16645630, -2490382, new Item.Properties()));
	public static final RegistryObject<Item> MYCELIOMORPH_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("myceliomorph_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.MYCELIOMORPH_QUEEN_LAYING, -16645630, -2490382, new Item.Properties()));
	/**
	 * The shifter drone, warrior, worker and praetorian eggs keep -1093121 as the secondary and
	 * vary the primary. SHIFTER_WORKER copies the drone's pair exactly.
	 */
	public static final RegistryObject<Item> SHIFTER_DRONE_SPAWN_EGG = REGISTRY.register("shifter_drone_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_DRONE, -16185334, -1093121, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_WARRIOR_SPAWN_EGG = REGISTRY.register("shifter_warrior_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_WARRIOR, -16514043, -1093121, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_CHESTBURSTER_SPAWN_EGG = REGISTRY.register("shifter_chestburster_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_CHESTBURSTER, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_JUV_SPAWN_EGG = REGISTRY.register("shifter_juv_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_JUV, -732019, -8813, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_WORKER_SPAWN_EGG = REGISTRY.register("shifter_worker_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_WORKER, -16185334, -1093121, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_PRAETORIAN_SPAWN_EGG = REGISTRY.register("shifter_praetorian_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_PRAETORIAN, -16645630, -1093121, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_QUEEN_SPAWN_EGG = REGISTRY.register("shifter_queen_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_QUEEN, -16777216, -5898064, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_QUEEN_NESTING_SPAWN_EGG = REGISTRY.register("shifter_queen_nesting_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_QUEEN_NESTING, -16777216, -5898064, new Item.Properties()));
	public static final RegistryObject<Item> SHIFTER_QUEEN_LAYING_SPAWN_EGG = REGISTRY.register("shifter_queen_laying_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SHIFTER_QUEEN_LAYING, -16777216, -5898064, new Item.Properties()));
	/**
	 * From here on, most items are registered through constructor references. The registry name is
	 * then the only value this file supplies for each entry; all other settings come from the
	 * item's own class.
	 */
	public static final RegistryObject<Item> ACID_BOTTLE = REGISTRY.register("acid_bottle", AcidBottleItem::new);
	/**
	 * The four armor pieces are separate nested classes of AlienArmorItem. Each piece is its own
	 * registry entry with its own name, so adding or removing a piece needs its own register call
	 * here.
	 */
	public static final RegistryObject<Item> ALIEN_ARMOR_HELMET = REGISTRY.register("alien_armor_helmet", AlienArmorItem.Helmet::new);
	public static final RegistryObject<Item> ALIEN_ARMOR_CHESTPLATE = REGISTRY.register("alien_armor_chestplate", AlienArmorItem.Chestplate::new);
	public static final RegistryObject<Item> ALIEN_ARMOR_LEGGINGS = REGISTRY.register("alien_armor_leggings", AlienArmorItem.Leggings::new);
	public static final RegistryObject<Item> ALIEN_ARMOR_BOOTS = REGISTRY.register("alien_armor_boots", AlienArmorItem.Boots::new);
	public static final RegistryObject<Item> ALIEN_HIDE = REGISTRY.register("alien_hide", AlienHideItem::new);
	public static final RegistryObject<Item> ACID_GLAND = REGISTRY.register("acid_gland", AcidGlandItem::new);
	/**
	 * Tools and weapons register the same way as resources. Nothing in this file distinguishes
	 * them from other items beyond their class and name.
	 */
	public static final RegistryObject<Item> ACID_SPRAYER = REGISTRY.register("acid_sprayer", AcidSprayerItem::new);
	public static final RegistryObject<Item> CRUSHER_FIST = REGISTRY.register("crusher_fist", CrusherFistItem::new);
	public static final RegistryObject<Item> HIVE_PIKE = REGISTRY.register("hive_pike", HivePikeItem::new);
	/**
	 * The glowshroom, treated glowshroom and soup are three independent entries. Any link between
	 * them is not expressed here; each is just a name tied to a constructor.
	 */
	public static final RegistryObject<Item> GLOWSHROOM = REGISTRY.register("glowshroom", GlowshroomItem::new);
	public static final RegistryObject<Item> TREATED_GLOWSHROOM = REGISTRY.register("treated_glowshroom", TreatedGlowshroomItem::new);
	public static final RegistryObject<Item> GLOWSHROOM_SOUP = REGISTRY.register("glowshroom_soup", GlowshroomSoupItem::new);
	/**
	 * These building block items are declared after the tools and food. Their suppliers still run
	 * only when the item event fires, so declaring them late does not require their blocks to be
	 * created any earlier or later than the rest.
	 */
	public static final RegistryObject<Item> REINFORCED_GLASS = block(ZalbeTraModBlocks.REINFORCED_GLASS);
	public static final RegistryObject<Item> INDUSTRIAL_WALL = block(ZalbeTraModBlocks.INDUSTRIAL_WALL);
	public static final RegistryObject<Item> REINFORCED_CONCRETE = block(ZalbeTraModBlocks.REINFORCED_CONCRETE);
	/**
	 * The stairs and slab get plain BlockItems through the same helper, with the same default
	 * properties as the full blocks.
	 */
	public static final RegistryObject<Item> CONCRETE_STAIRS = block(ZalbeTraModBlocks.CONCRETE_STAIRS);
	public static final RegistryObject<Item> CONCRETE_SLAB = block(ZalbeTraModBlocks.CONCRETE_SLAB);
	/**
	 * The friendly runner and friendly scout eggs reuse the runner and scout drone pairs, so only
	 * the registry name and the entity supplier set them apart from those eggs.
	 */
	public static final RegistryObject<Item> RUNNER_FRIENDLY_SPAWN_EGG = REGISTRY.register("runner_friendly_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.RUNNER_FRIENDLY, -13951464, -15660022, new Item.Properties()));
	public static final RegistryObject<Item> SCOUT_FRIENDLY_SPAWN_EGG = REGISTRY.register("scout_friendly_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.SCOUT_FRIENDLY, -15658735, -13421773, new Item.Properties()));
	/**
	 * The mauler pair is used by no other entry. As the last field, this register call is the
	 * final one made when the class initializes.
	 */
	public static final RegistryObject<Item> XENOMORPH_MAULER_SPAWN_EGG = REGISTRY.register("xenomorph_mauler_spawn_egg",
			() -> new ForgeSpawnEggItem(ZalbeTraModEntities.XENOMORPH_MAULER, -13434880, -15596800, new Item.Properties()));
}
