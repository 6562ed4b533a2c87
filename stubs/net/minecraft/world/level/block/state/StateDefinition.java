// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

/** The properties a block's states have; a stand-in block has none. */
public class StateDefinition<O, S> {
	/** null: there is no property of that name. */
	public Property<?> getProperty(String name) {
		return null;
	}
}
