// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	/**
	 * The packet that tells clients to spawn the entity. The stand-in has no connection, so the
	 * packet only carries its message; handling it does nothing.
	 */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		PlayMessages.SpawnEntity message = new PlayMessages.SpawnEntity(entity);
		return new Packet<>() {
			@Override
			public void m_5797_(ClientGamePacketListener listener) {
			}

			@Override
			public String toString() {
				return message.toString();
			}
		};
	}
}
