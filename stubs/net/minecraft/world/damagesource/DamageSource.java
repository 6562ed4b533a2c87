// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/** One hit: its damage type, the entity that dealt it directly and the one behind it. */
public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(ResourceKey<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(ResourceKey<DamageType> type) {
		this(type, null, null);
	}

	/** is(ResourceKey): of this damage type. */
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type == key;
	}

	/** getDirectEntity: the projectile or the attacker itself; null for environmental damage. */
	public Entity m_7640_() {
		return directEntity;
	}

	/** getEntity: the entity credited with the damage. */
	public Entity m_7639_() {
		return causingEntity;
	}
}
