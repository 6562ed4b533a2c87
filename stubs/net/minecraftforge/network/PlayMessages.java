// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayMessages {
	/** The spawn message a client gets for an entity: its type, id and position. */
	public static class SpawnEntity {
		private final EntityType<?> type;
		private final int entityId;
		private final double posX, posY, posZ;

		SpawnEntity(Entity entity) {
			this.type = entity.m_6095_();
			this.entityId = entity.m_19879_();
			this.posX = entity.m_20185_();
			this.posY = entity.m_20186_();
			this.posZ = entity.m_20189_();
		}

		@Override
		public String toString() {
			return "spawn " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " #" + entityId + " at " + posX + " " + posY + " " + posZ;
		}
	}
}
