/*
 * Checks, for each mod entity type that has a setTexture method or a DATA_ field, that saving to a
 * CompoundTag and loading into a fresh entity of the same type keeps the texture and every DATA_
 * value. Each value is changed away from its spawn default before saving, so a value the load
 * drops does not pass by chance. The qualifying types must number exactly 82.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

class SaveLoadTest {
	@Test
	@SuppressWarnings("unchecked")
	void saveAndLoadKeepTextureGrowthAndFlags() throws Exception {
		TestHost host = new TestHost();
		int saved = 0;
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			Entity old = ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(host.level);
			boolean textured = hasTexture(old);
			// The check skips types outside the mod, plus mod types that have neither setTexture
			// nor a public DATA_ field.
			if (!id.m_135827_().equals("xenomorph_types") || !textured && Arrays.stream(old.getClass().getFields()).noneMatch(f -> f.getName().startsWith("DATA_")))
				continue;
			saved++;
			if (textured)
				old.getClass().getMethod("setTexture", String.class).invoke(old, "saved");
			for (Field field : old.getClass().getFields())
				if (field.getName().startsWith("DATA_")) {
					EntityDataAccessor<Object> data = (EntityDataAccessor<Object>) field.get(null);
					Object value = old.m_20088_().m_135370_(data);
					// Booleans are flipped, and any other value becomes 7.
					old.m_20088_().m_135381_(data, value instanceof Boolean b ? !b : 7);
				}
			CompoundTag tag = new CompoundTag();
			old.m_20240_(tag);
			// A fresh entity of the same type reads the tag, so only what the save wrote can carry
			// over.
			Entity copy = old.m_6095_().m_20615_(host.level);
			copy.m_20258_(tag);
			if (textured)
				assertEquals("saved", copy.getClass().getMethod("getTexture").invoke(copy), id.toString());
			for (Field field : old.getClass().getFields())
				if (field.getName().startsWith("DATA_")) {
					EntityDataAccessor<Object> data = (EntityDataAccessor<Object>) field.get(null);
					assertEquals(old.m_20088_().m_135370_(data), copy.m_20088_().m_135370_(data), id + " " + field.getName());
				}
		}
		// 82 qualifying types out of the 83 that LoadingTest counts means exactly one mod type has
		// neither texture nor DATA_ field.
		assertEquals(82, saved);
	}

	/**
	 * getMethods includes inherited public methods, so a setTexture declared on a superclass also
	 * counts.
	 */
	private static boolean hasTexture(Entity entity) {
		return Arrays.stream(entity.getClass().getMethods()).anyMatch(m -> m.getName().equals("setTexture"));
	}
}
