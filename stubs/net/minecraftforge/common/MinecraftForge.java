// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The FORGE bus: game events. */
	public static final IEventBus EVENT_BUS = new IEventBus();
}
