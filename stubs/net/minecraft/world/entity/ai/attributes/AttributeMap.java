// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** One living entity's attributes, made on demand from its type's supplier. */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	/** getInstance: null when the entity's type lacks the attribute. */
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, supplier::m_22250_);
	}

	/** hasAttribute */
	public boolean m_22171_(Attribute attribute) {
		return attributes.get(attribute) != null || supplier.m_22258_(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return m_22171_(attribute);
	}

	/** getValue */
	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
	}

	/** save: the base value of each attribute in use, under its id ("Name", "Base"). */
	public ListTag m_22180_() {
		ListTag list = new ListTag();
		attributes.forEach((attribute, instance) -> {
			if (instance != null) {
				CompoundTag tag = new CompoundTag();
				tag.m_128359_("Name", String.valueOf(ForgeRegistries.ATTRIBUTES.getKey(attribute)));
				tag.m_128347_("Base", instance.m_22115_());
				list.add(tag);
			}
		});
		return list;
	}

	/** load: sets the saved base values of the attributes the entity has. */
	public void m_22168_(ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(tag.m_128461_("Name")));
			AttributeInstance instance = attribute == null ? null : m_22146_(attribute);
			if (instance != null)
				instance.m_22100_(tag.m_128459_("Base"));
		}
	}
}
