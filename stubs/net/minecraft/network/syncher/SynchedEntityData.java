// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

/**
 * An entity's synced values. Keys are made once per class (defineId): ids continue from the
 * nearest superclass that made keys, as in the game. Each entity defines a value for every key
 * before it is read or set.
 */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> items = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (ENTITY_ID_POOL.containsKey(clazz)) {
			id = ENTITY_ID_POOL.get(clazz) + 1;
		} else {
			int parentId = 0;
			Class<?> c = clazz;
			while (c != Entity.class) {
				c = c.getSuperclass();
				if (ENTITY_ID_POOL.containsKey(c)) {
					parentId = ENTITY_ID_POOL.get(c) + 1;
					break;
				}
			}
			id = parentId;
		}
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		ENTITY_ID_POOL.put(clazz, id);
		return serializer.m_135021_(id);
	}

	/** define */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		int id = key.m_135015_();
		if (items.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		items.put(id, value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!items.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Could not find data item for " + entity.getClass() + ": " + key.m_135015_());
		return (T) items.get(key.m_135015_());
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	/** set */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!items.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Could not find data item for " + entity.getClass() + ": " + key.m_135015_());
		items.put(key.m_135015_(), value);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}
}
