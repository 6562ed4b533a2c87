/*
 * Sets where the mod's items appear in the creative inventory. One custom tab is registered
 * through a deferred register, with a label from a language key, a royal-jelly icon and a fixed
 * list of spawn eggs. On the mod event bus, buildTabContentsVanilla adds the remaining items and
 * blocks to several vanilla tabs as each one is filled. The two paths are independent, so an item
 * can be listed in both or in neither.
 */
package net.zalbetra.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZalbeTraModTabs {
	/**
	 * Deferred register for creative tabs under the mod's namespace. The tab exists only after
	 * REGISTRY is attached to the mod event bus and tab registration runs.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "xenomorph_types");
	/**
	 * The icon and the contents are both lambdas, so the item fields they read are resolved when
	 * the tab is drawn or filled, not when this class loads.
	 */
	public static final RegistryObject<CreativeModeTab> XENOMORPH_TAB = REGISTRY.register("xenomorph_tab", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.xenomorph_types.xenomorph_tab")).m_257737_(() -> new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get())).m_257501_((parameters, tabData) -> {
				// Entries show in the tab in the order they are accepted, grouped here by name
				// family. A line moved or added within this block changes where its egg appears.
				tabData.m_246326_(ZalbeTraModItems.OVERMORPH_EGG_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.FACEHUGGER_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.CHESTBURSTER_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_DRONE_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_RUNNER_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.RUNNER_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.RUNNER_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.RUNNER_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_SPITTER_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SPITTER_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SPITTER_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SPITTER_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_SWIMMER_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SWIMMER_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SWIMMER_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SWIMMER_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_CRUSHER_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.CRUSHER_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.CRUSHER_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.CRUSHER_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SCOUT_DRONE_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SCOUT_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SCOUT_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SCOUT_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.MYCELIOMORPH_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.MYCELIOMORPH_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.MYCELIMORPH_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.MYCELIOMORPH_QUEEN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SHIFTER_DRONE_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SHIFTER_WARRIOR_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SHIFTER_PRAETORIAN_SPAWN_EGG.get());
				tabData.m_246326_(ZalbeTraModItems.SHIFTER_QUEEN_SPAWN_EGG.get());
				// Every item accepted here must already be registered. Adding the same item twice
				// to one tab is rejected by the game when the tab is built.
				tabData.m_246326_(ZalbeTraModItems.XENOMORPH_MAULER_SPAWN_EGG.get());
			}).withSearchBar().m_257652_());

	/**
	 * Called for every tab, vanilla or modded, whenever creative contents are built. The key
	 * checks send each item to a single vanilla tab and skip every other tab, including
	 * XENOMORPH_TAB.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing keys with == works because ResourceKey instances are interned, so equal keys
		// are the same object.
		if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(ZalbeTraModItems.ROYAL_JELLY.get());
			tabData.m_246326_(ZalbeTraModItems.ACID_BOTTLE.get());
			tabData.m_246326_(ZalbeTraModItems.GLOWSHROOM_SOUP.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// Blocks are added through their item form, so each block's item is what appears in
			// the tab.
			tabData.m_246326_(ZalbeTraModBlocks.HIVE_RESIN.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(ZalbeTraModBlocks.PLASTIC.get().m_5456_());
			tabData.m_246326_(ZalbeTraModBlocks.REINFORCED_GLASS.get().m_5456_());
			tabData.m_246326_(ZalbeTraModBlocks.INDUSTRIAL_WALL.get().m_5456_());
			tabData.m_246326_(ZalbeTraModBlocks.REINFORCED_CONCRETE.get().m_5456_());
			tabData.m_246326_(ZalbeTraModBlocks.CONCRETE_STAIRS.get().m_5456_());
			tabData.m_246326_(ZalbeTraModBlocks.CONCRETE_SLAB.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(ZalbeTraModItems.ALIEN_ARMOR_HELMET.get());
			tabData.m_246326_(ZalbeTraModItems.ALIEN_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(ZalbeTraModItems.ALIEN_ARMOR_LEGGINGS.get());
			tabData.m_246326_(ZalbeTraModItems.ALIEN_ARMOR_BOOTS.get());
			// ACID_SPRAYER shares this branch with the armour pieces, so all five land in the same
			// vanilla tab.
			tabData.m_246326_(ZalbeTraModItems.ACID_SPRAYER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(ZalbeTraModItems.ALIEN_HIDE.get());
			tabData.m_246326_(ZalbeTraModItems.ACID_GLAND.get());
			tabData.m_246326_(ZalbeTraModItems.CRUSHER_FIST.get());
			tabData.m_246326_(ZalbeTraModItems.GLOWSHROOM.get());
			tabData.m_246326_(ZalbeTraModItems.TREATED_GLOWSHROOM.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// A tab that matches none of the keys falls through with nothing added.
			tabData.m_246326_(ZalbeTraModItems.HIVE_PIKE.get());
		}
	}
}
