package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.zalbetra.init.ZalbeTraModEntities;

class SaveLoadTest {
	@Test
	@SuppressWarnings("unchecked")
	void saveAndLoadKeepTextureGrowthAndFlags() throws Exception {
		TestHost host = new TestHost();
		List<Supplier<? extends EntityType<? extends Entity>>> types = List.of(ZalbeTraModEntities.XENOMORPH_DRONE, ZalbeTraModEntities.XENOMORPH_WORKER,
				ZalbeTraModEntities.QUEEN_LAYING);
		for (Supplier<? extends EntityType<? extends Entity>> type : types) {
			Entity old = host.spawn(type, 0, 64, 0);
			old.getClass().getMethod("setTexture", String.class).invoke(old, "saved");
			for (Field field : old.getClass().getFields())
				if (field.getName().startsWith("DATA_")) {
					EntityDataAccessor<Object> data = (EntityDataAccessor<Object>) field.get(null);
					Object value = old.m_20088_().m_135370_(data);
					old.m_20088_().m_135381_(data, value instanceof Boolean b ? (Object) !b : (Object) 7);
				}
			CompoundTag tag = new CompoundTag();
			old.m_20240_(tag);
			Entity copy = old.m_6095_().m_20615_(host.level);
			copy.m_20258_(tag);
			assertEquals("saved", copy.getClass().getMethod("getTexture").invoke(copy));
			for (Field field : old.getClass().getFields())
				if (field.getName().startsWith("DATA_")) {
					EntityDataAccessor<Object> data = (EntityDataAccessor<Object>) field.get(null);
					assertEquals(old.m_20088_().m_135370_(data), copy.m_20088_().m_135370_(data), field.getName());
				}
		}
	}
}
