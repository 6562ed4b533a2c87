// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.network.protocol.game;

/** What handles game packets on a client. */
public interface ClientGamePacketListener {
}
