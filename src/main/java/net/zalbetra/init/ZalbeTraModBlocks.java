/*
 * Declares the mod's blocks in a Forge DeferredRegister for the xenomorph_types namespace: hive
 * resin and resin blocks, plastic, reinforced glass, an industrial wall, reinforced concrete,
 * concrete stairs and a concrete slab. Each field holds a RegistryObject whose supplier Forge
 * invokes during block registration, so the blocks exist only after REGISTRY is attached to the
 * mod event bus and the registry event has run.
 */
package net.zalbetra.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalbetra.block.ConcreteSlabBlock;
import net.zalbetra.block.ConcreteStairsBlock;
import net.zalbetra.block.HiveResinBlock;
import net.zalbetra.block.HiveResinLayeredBlock;
import net.zalbetra.block.HiveResinStemBlock;
import net.zalbetra.block.IndustrialWallBlock;
import net.zalbetra.block.PlasticBlock;
import net.zalbetra.block.ReinforcedConcreteBlock;
import net.zalbetra.block.ReinforcedGlassBlock;
import net.zalbetra.block.ResinLongBlock;
import net.zalbetra.block.ResinMediumBlock;
import net.zalbetra.block.ResinShortBlock;

public class ZalbeTraModBlocks {
	/**
	 * Entries added here are created lazily, and calling get() on any RegistryObject before
	 * registration has finished throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"xenomorph_types");
	/**
	 * Registry names must be unique within this register and use valid lowercase path characters,
	 * and a repeated name fails when the class initialises.
	 */
	public static final RegistryObject<Block> HIVE_RESIN_STEM = REGISTRY.register("hive_resin_stem",
			() -> new HiveResinStemBlock());
	public static final RegistryObject<Block> HIVE_RESIN = REGISTRY.register("hive_resin", () -> new HiveResinBlock());

	public static final RegistryObject<Block> RESIN_SHORT = REGISTRY.register("resin_short",
			() -> new ResinShortBlock());
	public static final RegistryObject<Block> PLASTIC = REGISTRY.register("plastic", () -> new PlasticBlock());
	public static final RegistryObject<Block> RESIN_MEDIUM = REGISTRY.register("resin_medium",
			() -> new ResinMediumBlock());
	public static final RegistryObject<Block> RESIN_LONG = REGISTRY.register("resin_long",
			() -> new ResinLongBlock());
	public static final RegistryObject<Block> HIVE_RESIN_LAYERED = REGISTRY.register("hive_resin_layered",
			() -> new HiveResinLayeredBlock());
	public static final RegistryObject<Block> REINFORCED_GLASS = REGISTRY.register("reinforced_glass",
			() -> new ReinforcedGlassBlock());
	public static final RegistryObject<Block> INDUSTRIAL_WALL = REGISTRY.register("industrial_wall",
			() -> new IndustrialWallBlock());
	public static final RegistryObject<Block> REINFORCED_CONCRETE = REGISTRY.register("reinforced_concrete",
			() -> new ReinforcedConcreteBlock());
	/**
	 * The supplier body is split across lines, but it still only constructs a ConcreteStairsBlock
	 * when Forge asks for it.
	 */
	public static final RegistryObject<Block> CONCRETE_STAIRS = REGISTRY.register("concrete_stairs",
			() ->

	new ConcreteStairsBlock());

	public static final RegistryObject<Block> CONCRETE_SLAB = REGISTRY.register("concrete_slab",
			() -> new ConcreteSlabBlock());
}
