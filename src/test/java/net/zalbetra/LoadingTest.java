/*
 * Checks that the mod loads and that its registries are filled. The mod instance is looked up by
 * id, and every RegistryObject field of the nine init classes must resolve. Exactly 83 entity
 * types must be registered under the mod id, and each of them outside MobCategory.MISC must have
 * default attributes.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModItems;
import net.zalbetra.init.ZalbeTraModMobEffects;
import net.zalbetra.init.ZalbeTraModParticleTypes;
import net.zalbetra.init.ZalbeTraModPotions;
import net.zalbetra.init.ZalbeTraModSounds;
import net.zalbetra.init.ZalbeTraModTabs;

class LoadingTest {
	@Test
	void everyRegisterIsFilledAndEveryLivingTypeHasItsAttributes() throws IllegalAccessException {
		assertTrue(TestHost.LOADER.mods.get("xenomorph_types") instanceof ZalbeTraMod);
		// Every public field is read statically. Only RegistryObject values are checked, and the
		// field name labels a failure.
		for (Class<?> register : new Class<?>[] { ZalbeTraModBlocks.class, ZalbeTraModItems.class, ZalbeTraModEntities.class, ZalbeTraModMobEffects.class,
				ZalbeTraModPotions.class, ZalbeTraModParticleTypes.class, ZalbeTraModSounds.class, ZalbeTraModTabs.class, ZalbeTraModAttributes.class })
			for (java.lang.reflect.Field field : register.getFields())
				if (field.get(null) instanceof RegistryObject<?> object)
					assertNotNull(object.get(), field.getName());
		// The count keeps only ids whose m_135827_ equals the mod id. SaveLoadTest expects 82 of
		// these same types to qualify for its check.
		assertEquals(83, ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("xenomorph_types")).count());
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
			// MISC-category types are exempt from the attribute check.
			if (id.m_135827_().equals("xenomorph_types") && type.m_20674_() != MobCategory.MISC)
				assertTrue(DefaultAttributes.m_22301_(type), id.toString());
		}
		// A type marker marks the types it is given: it reads 1 on them.
		assertEquals(1, ZalbeTraModEntities.SCOUT_DRONE.get().m_20615_(new TestHost().level).m_21133_(ZalbeTraModAttributes.SCOUT_TYPE.get()));
	}
}
