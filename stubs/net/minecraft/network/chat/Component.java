// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.network.chat;

/** Text; nothing is shown in the stand-in, so it keeps none. */
public class Component {
	private Component() {
	}

	/** translatable */
	public static Component m_237115_(String key) {
		return new Component();
	}
}
