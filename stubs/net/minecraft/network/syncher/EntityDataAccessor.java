// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.network.syncher;

/** A synced key: its id within the entity class chain. */
public class EntityDataAccessor<T> {
	private final int id;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
	}

	/** getId */
	public int m_135015_() {
		return id;
	}
}
