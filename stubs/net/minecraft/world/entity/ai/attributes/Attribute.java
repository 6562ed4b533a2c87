// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

/** A kind of attribute: its default value and translation key. */
public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	/** getDefaultValue */
	public double m_22082_() {
		return defaultValue;
	}

	/** setSyncable (client syncing is not modelled) */
	public Attribute m_22084_(boolean syncable) {
		return this;
	}

	/** sanitizeValue */
	public double m_6740_(double value) {
		return value;
	}

	/** getDescriptionId */
	public String m_22087_() {
		return descriptionId;
	}
}
