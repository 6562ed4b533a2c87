// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.event.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

/** Mod bus: mods add attributes to living entity types that already have a supplier. */
public class EntityAttributeModificationEvent extends Event {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;
	private final List<EntityType<? extends LivingEntity>> entityTypes;

	@SuppressWarnings("unchecked")
	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> mapIn) {
		this.entityAttributes = mapIn;
		this.entityTypes = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(DefaultAttributes::m_22301_)
				.<EntityType<? extends LivingEntity>>map(type -> (EntityType<? extends LivingEntity>) type).toList();
	}

	/** Adds or replaces the attribute at this base value; the type keeps the rest of its supplier. */
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		entityAttributes.computeIfAbsent(entityType, type -> new AttributeSupplier.Builder(DefaultAttributes.m_22297_(type))).m_22268_(attribute, value);
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		add(entityType, attribute, attribute.m_22082_());
	}

	/** Every living entity type that has a supplier, in registration order. */
	public List<EntityType<? extends LivingEntity>> getTypes() {
		return entityTypes;
	}
}
