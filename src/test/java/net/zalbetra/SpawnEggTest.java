package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;
import net.zalbetra.init.ZalbeTraModItems;

class SpawnEggTest {
	@Test
	void eachSpawnEggUsedOnABlockSpawnsItsTypeWithAnExistingTexture() throws ReflectiveOperationException {
		TestHost host = new TestHost();
		Player player = host.spawn(() -> EntityType.f_20532_, 0, 64, -100);
		int eggs = 0;
		for (Field field : ZalbeTraModItems.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> object && object.get() instanceof ForgeSpawnEggItem egg) {
				player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(egg));
				egg.m_6225_(new UseOnContext(host.level, player, InteractionHand.MAIN_HAND, BlockPos.m_274561_(100 * ++eggs, 63, 0)));
				List<Entity> spawned = host.all(egg.getType());
				assertEquals(1, spawned.size(), field.getName());
				String texture = (String) spawned.get(0).getClass().getMethod("getTexture").invoke(spawned.get(0));
				assertNotNull(SpawnEggTest.class.getResource("/assets/xenomorph_types/textures/entities/" + texture + ".png"), field.getName() + " " + texture);
				spawned.get(0).m_146870_();
			}
		assertEquals(81, eggs);
	}
}
