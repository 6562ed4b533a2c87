/*
 * Sets up the mod and runs delayed server tasks. The constructor attaches each deferred register
 * from the init classes to the mod event bus, registers the common config spec, and puts this
 * instance on the game event bus so tick receives server tick events. queueServerWork adds a task
 * and a tick count to one static queue, and tick counts every entry down at the end of each server
 * tick and runs the ones that reach zero.
 */
package net.zalbetra;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.zalbetra.configuration.ConfigConfiguration;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModItems;
import net.zalbetra.init.ZalbeTraModMobEffects;
import net.zalbetra.init.ZalbeTraModParticleTypes;
import net.zalbetra.init.ZalbeTraModPotions;
import net.zalbetra.init.ZalbeTraModSounds;
import net.zalbetra.init.ZalbeTraModTabs;

@Mod("xenomorph_types")
public class ZalbeTraMod {
	public ZalbeTraMod() {
		// The instance listens on the Forge bus for the server tick that runs queued work.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZalbeTraModSounds.REGISTRY.register(bus);
		ZalbeTraModBlocks.REGISTRY.register(bus);
		ZalbeTraModItems.REGISTRY.register(bus);
		ZalbeTraModEntities.REGISTRY.register(bus);
		ZalbeTraModTabs.REGISTRY.register(bus);
		ZalbeTraModMobEffects.REGISTRY.register(bus);
		ZalbeTraModPotions.REGISTRY.register(bus);
		ZalbeTraModParticleTypes.REGISTRY.register(bus);
		ZalbeTraModAttributes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC);
	}

	/**
	 * Each entry pairs a task with the ticks it still has to wait; the concurrent queue lets any
	 * thread add while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread once the given number of server ticks have ended.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// The count drops before the check, so queueServerWork(3, r) goes 2, 1, 0 and runs r
			// at the third tick end; a count of 0 or below runs at the next one.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Tasks run only after the walk above has finished, so work a task queues here is
			// first counted down at the next tick end.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
