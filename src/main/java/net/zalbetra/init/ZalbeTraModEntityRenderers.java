/*
 * Connects a fixed list of entity types, all read from ZalbeTraModEntities, to the classes that
 * draw them on the client. One static handler receives Forge's renderer-registration event and
 * makes 83 calls. Each call pairs a type, taken from its registry object, with a constructor
 * reference that acts as the renderer provider. Nothing is built or drawn here: the game keeps the
 * providers and calls them when it creates its entity renderers. Most types come in families of
 * nine, from chestburster through laying queen, registered mostly in contiguous blocks.
 */
package net.zalbetra.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zalbetra.client.renderer.AquticEggRenderer;
import net.zalbetra.client.renderer.ChestBursterJuvenileRunnerRenderer;
import net.zalbetra.client.renderer.ChestBursterScoutRenderer;
import net.zalbetra.client.renderer.ChestbursterJuvenileRenderer;
import net.zalbetra.client.renderer.ChestbursterRenderer;
import net.zalbetra.client.renderer.CrusherChestBursterRenderer;
import net.zalbetra.client.renderer.CrusherChestJuvRenderer;
import net.zalbetra.client.renderer.CrusherPraetorianRenderer;
import net.zalbetra.client.renderer.CrusherQueenLayingRenderer;
import net.zalbetra.client.renderer.CrusherQueenNestingRenderer;
import net.zalbetra.client.renderer.CrusherQueenRenderer;
import net.zalbetra.client.renderer.CrusherWarriorRenderer;
import net.zalbetra.client.renderer.CrusherWorkerRenderer;
import net.zalbetra.client.renderer.DormantEggAnimatedRenderer;
import net.zalbetra.client.renderer.DormantEggRenderer;
import net.zalbetra.client.renderer.FacehuggerRenderer;
import net.zalbetra.client.renderer.MycelimorphPraetorianRenderer;
import net.zalbetra.client.renderer.MycelioChestBursterJuvRenderer;
import net.zalbetra.client.renderer.MycelioChestBursterRenderer;
import net.zalbetra.client.renderer.MyceliomorphQueenLayingRenderer;
import net.zalbetra.client.renderer.MyceliomorphQueenNestingRenderer;
import net.zalbetra.client.renderer.MyceliomorphQueenRenderer;
import net.zalbetra.client.renderer.MyceliomorphRenderer;
import net.zalbetra.client.renderer.MyceliomorphWarriorRenderer;
import net.zalbetra.client.renderer.MyceliomorphWorkerRenderer;
import net.zalbetra.client.renderer.QueenLayingRenderer;
import net.zalbetra.client.renderer.QueenNestingRenderer;
import net.zalbetra.client.renderer.ResintrapsmallRenderer;
import net.zalbetra.client.renderer.RunnerChestbursterRenderer;
import net.zalbetra.client.renderer.RunnerFriendlyRenderer;
import net.zalbetra.client.renderer.RunnerPraetorianRenderer;
import net.zalbetra.client.renderer.RunnerQueenLayingRenderer;
import net.zalbetra.client.renderer.RunnerQueenNestingRenderer;
import net.zalbetra.client.renderer.RunnerQueenRenderer;
import net.zalbetra.client.renderer.RunnerWarriorRenderer;
import net.zalbetra.client.renderer.RunnerWorkerRenderer;
import net.zalbetra.client.renderer.ScoutChestbusterJuvRenderer;
import net.zalbetra.client.renderer.ScoutDroneRenderer;
import net.zalbetra.client.renderer.ScoutFriendlyRenderer;
import net.zalbetra.client.renderer.ScoutPraetorianRenderer;
import net.zalbetra.client.renderer.ScoutQueenLayingRenderer;
import net.zalbetra.client.renderer.ScoutQueenNestingRenderer;
import net.zalbetra.client.renderer.ScoutQueenRenderer;
import net.zalbetra.client.renderer.ScoutWarriorRenderer;
import net.zalbetra.client.renderer.ScoutWorkerRenderer;
import net.zalbetra.client.renderer.ShifterChestbursterRenderer;
import net.zalbetra.client.renderer.ShifterDroneRenderer;
import net.zalbetra.client.renderer.ShifterJuvRenderer;
import net.zalbetra.client.renderer.ShifterPraetorianRenderer;
import net.zalbetra.client.renderer.ShifterQueenLayingRenderer;
import net.zalbetra.client.renderer.ShifterQueenNestingRenderer;
import net.zalbetra.client.renderer.ShifterQueenRenderer;
import net.zalbetra.client.renderer.ShifterWarriorRenderer;
import net.zalbetra.client.renderer.ShifterWorkerRenderer;
import net.zalbetra.client.renderer.SpitterChestbursterJuvenileRenderer;
import net.zalbetra.client.renderer.SpitterChestbursterRenderer;
import net.zalbetra.client.renderer.SpitterPraetorianRenderer;
import net.zalbetra.client.renderer.SpitterQueenLayingRenderer;
import net.zalbetra.client.renderer.SpitterQueenNestingRenderer;
import net.zalbetra.client.renderer.SpitterQueenRenderer;
import net.zalbetra.client.renderer.SpitterWarriorRenderer;
import net.zalbetra.client.renderer.SpitterWorkerRenderer;
import net.zalbetra.client.renderer.SwimmerChestbursterRenderer;
import net.zalbetra.client.renderer.SwimmerJuvRenderer;
import net.zalbetra.client.renderer.SwimmerPraetorianRenderer;
import net.zalbetra.client.renderer.SwimmerQueenLayingRenderer;
import net.zalbetra.client.renderer.SwimmerQueenNestingRenderer;
import net.zalbetra.client.renderer.SwimmerQueenRenderer;
import net.zalbetra.client.renderer.SwimmerWarriorRenderer;
import net.zalbetra.client.renderer.SwimmerWorkerRenderer;
import net.zalbetra.client.renderer.WaterFaceHuggerRenderer;
import net.zalbetra.client.renderer.XCreeperRenderer;
import net.zalbetra.client.renderer.XenomorphCrusherRenderer;
import net.zalbetra.client.renderer.XenomorphDroneRenderer;
import net.zalbetra.client.renderer.XenomorphMaulerRenderer;
import net.zalbetra.client.renderer.XenomorphPretorianRenderer;
import net.zalbetra.client.renderer.XenomorphQueenRenderer;
import net.zalbetra.client.renderer.XenomorphRunnerRenderer;
import net.zalbetra.client.renderer.XenomorphSpitterRenderer;
import net.zalbetra.client.renderer.XenomorphSwimmerRenderer;
import net.zalbetra.client.renderer.XenomorphWarriorRenderer;
import net.zalbetra.client.renderer.XenomorphWorkerRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZalbeTraModEntityRenderers {
	/**
	 * Runs once during client setup, after the entity registry has been filled, so each .get()
	 * below resolves. Calling get() on these RegistryObjects any earlier would throw. Every entity
	 * type in ZalbeTraModEntities that appears on the client needs a line here, or the
	 * client has no renderer to draw it with. The order of lines does not matter. Register each
	 * type only once, because a second call for the same type replaces the earlier provider.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// DormantEggAnimatedRenderer::new is stored as an EntityRendererProvider, not invoked
		// here; the game calls it with a provider context each time it rebuilds its renderers,
		// such as on a resource reload, so any work in a renderer constructor repeats then.
		// OVERMORPH_EGG uses the animated egg renderer, while DORMANT_EGG further down uses
		// DormantEggRenderer.
		event.registerEntityRenderer(ZalbeTraModEntities.OVERMORPH_EGG.get(), DormantEggAnimatedRenderer::new);
		// Because only constructor references are passed, an exception thrown by a renderer
		// constructor shows up when the game builds its renderers, not during this registration.
		event.registerEntityRenderer(ZalbeTraModEntities.FACEHUGGER.get(), FacehuggerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.X_CREEPER.get(), XCreeperRenderer::new);
		// Chestburster and juvenile are separate entity types here, each bound to its own renderer
		// class, so adding a growth stage means adding both an entity type and a line like this
		// one.
		event.registerEntityRenderer(ZalbeTraModEntities.CHESTBURSTER.get(), ChestbursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CHESTBURSTER_JUVENILE.get(), ChestbursterJuvenileRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_DRONE.get(), XenomorphDroneRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_WARRIOR.get(), XenomorphWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_PRAETORIAN.get(), XenomorphPretorianRenderer::new);
		// XENOMORPH_QUEEN, QUEEN_LAYING and QUEEN_NESTING are three distinct types, so each queen
		// state needs its own line; a state left out would have no renderer on the client.
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_QUEEN.get(), XenomorphQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.QUEEN_LAYING.get(), QueenLayingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.QUEEN_NESTING.get(), QueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.DORMANT_EGG.get(), DormantEggRenderer::new);
		// XENOMORPH_WORKER sits after the eggs rather than beside the drone and warrior. Placement
		// is free because the event keys each provider by its entity type.
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_WORKER.get(), XenomorphWorkerRenderer::new);
		// Runner family: nine types from chestburster to laying queen. The spitter, swimmer,
		// crusher, scout, mycelio and shifter blocks below cover the same set of nine, though each
		// block orders its lines differently.
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_CHESTBURSTER.get(), RunnerChestbursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CHEST_BURSTER_JUVENILE_RUNNER.get(), ChestBursterJuvenileRunnerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_RUNNER.get(), XenomorphRunnerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_WARRIOR.get(), RunnerWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_WORKER.get(), RunnerWorkerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_PRAETORIAN.get(), RunnerPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_QUEEN.get(), RunnerQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_QUEEN_NESTING.get(), RunnerQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_QUEEN_LAYING.get(), RunnerQueenLayingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_CHESTBURSTER.get(), SpitterChestbursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_CHESTBURSTER_JUVENILE.get(), SpitterChestbursterJuvenileRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_SPITTER.get(), XenomorphSpitterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_WORKER.get(), SpitterWorkerRenderer::new);
		// ACID_SPIT is the only type here bound to a vanilla renderer. ThrownItemRenderer draws
		// the entity as the item stack the entity supplies, so ACID_SPIT's entity class must
		// implement ItemSupplier; the renderer's type bound enforces this at compile time.
		event.registerEntityRenderer(ZalbeTraModEntities.ACID_SPIT.get(), ThrownItemRenderer::new);
		// The spitter block resumes after the projectile line, so its nine creature types are
		// split around ACID_SPIT.
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_WARRIOR.get(), SpitterWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_PRAETORIAN.get(), SpitterPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_QUEEN.get(), SpitterQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_QUEEN_NESTING.get(), SpitterQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SPITTER_QUEEN_LAYING.get(), SpitterQueenLayingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_SWIMMER.get(), XenomorphSwimmerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_WARRIOR.get(), SwimmerWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_CHESTBURSTER.get(), SwimmerChestbursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_JUV.get(), SwimmerJuvRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_WORKER.get(), SwimmerWorkerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_PRAETORIAN.get(), SwimmerPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_QUEEN.get(), SwimmerQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_QUEEN_NESTING.get(), SwimmerQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SWIMMER_QUEEN_LAYING.get(), SwimmerQueenLayingRenderer::new);
		// AQUTIC_EGG and WATER_FACE_HUGGER sit next to the swimmer block but are bound to their
		// own renderers, not to DormantEggRenderer or FacehuggerRenderer from the base block.
		event.registerEntityRenderer(ZalbeTraModEntities.AQUTIC_EGG.get(), AquticEggRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.WATER_FACE_HUGGER.get(), WaterFaceHuggerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_CHEST_BURSTER.get(), CrusherChestBursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_CHEST_JUV.get(), CrusherChestJuvRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_CRUSHER.get(), XenomorphCrusherRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_WORKER.get(), CrusherWorkerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_WARRIOR.get(), CrusherWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_PRAETORIAN.get(), CrusherPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_QUEEN.get(), CrusherQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_QUEEN_NESTING.get(), CrusherQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CRUSHER_QUEEN_LAYING.get(), CrusherQueenLayingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.CHEST_BURSTER_SCOUT.get(), ChestBursterScoutRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_DRONE.get(), ScoutDroneRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_CHESTBUSTER_JUV.get(), ScoutChestbusterJuvRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_WARRIOR.get(), ScoutWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_PRAETORIAN.get(), ScoutPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_WORKER.get(), ScoutWorkerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_QUEEN.get(), ScoutQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_QUEEN_NESTING.get(), ScoutQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_QUEEN_LAYING.get(), ScoutQueenLayingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIOMORPH.get(), MyceliomorphRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIO_CHEST_BURSTER.get(), MycelioChestBursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIO_CHEST_BURSTER_JUV.get(), MycelioChestBursterJuvRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIOMORPH_WORKER.get(), MyceliomorphWorkerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIOMORPH_WARRIOR.get(), MyceliomorphWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN.get(), MycelimorphPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIOMORPH_QUEEN.get(), MyceliomorphQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIOMORPH_QUEEN_NESTING.get(), MyceliomorphQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.MYCELIOMORPH_QUEEN_LAYING.get(), MyceliomorphQueenLayingRenderer::new);
		// Shifter family, the last of the nine-type blocks. Like the other families after the base
		// block, it has no egg or facehugger entry of its own here.
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_DRONE.get(), ShifterDroneRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_WARRIOR.get(), ShifterWarriorRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_CHESTBURSTER.get(), ShifterChestbursterRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_JUV.get(), ShifterJuvRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_WORKER.get(), ShifterWorkerRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_PRAETORIAN.get(), ShifterPraetorianRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_QUEEN.get(), ShifterQueenRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_QUEEN_NESTING.get(), ShifterQueenNestingRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SHIFTER_QUEEN_LAYING.get(), ShifterQueenLayingRenderer::new);
		// RUNNER_FRIENDLY and SCOUT_FRIENDLY are registered as types of their own with their own
		// renderer classes, so they need lines apart from the hostile runner and scout entries.
		event.registerEntityRenderer(ZalbeTraModEntities.RUNNER_FRIENDLY.get(), RunnerFriendlyRenderer::new);
		event.registerEntityRenderer(ZalbeTraModEntities.SCOUT_FRIENDLY.get(), ScoutFriendlyRenderer::new);
		// RESINTRAPSMALL goes through the same call as the creatures, because the event accepts
		// any entity type, not only mobs.
		event.registerEntityRenderer(ZalbeTraModEntities.RESINTRAPSMALL.get(), ResintrapsmallRenderer::new);
		// XENOMORPH_MAULER has no chestburster, juvenile or queen entries here, unlike the family
		// blocks above.
		event.registerEntityRenderer(ZalbeTraModEntities.XENOMORPH_MAULER.get(), XenomorphMaulerRenderer::new);
	}
}
