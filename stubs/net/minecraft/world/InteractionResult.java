// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS;

	/** consumesAction */
	public boolean m_19077_() {
		return this != PASS;
	}

	/** sidedSuccess: SUCCESS on a client, CONSUME on a server. */
	public static InteractionResult m_19078_(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}
