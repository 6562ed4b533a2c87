/*
 * Uses every ForgeSpawnEggItem registered in ZalbeTraModItems on a block, and checks that exactly
 * one entity of its type then exists in the level. There must be 81 such eggs.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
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
	void eachSpawnEggUsedOnABlockSpawnsItsType() throws IllegalAccessException {
		TestHost host = new TestHost();
		// The player stands at z -100, away from every target block.
		Player player = host.spawn(() -> EntityType.f_20532_, 0, 64, -100);
		int eggs = 0;
		for (Field field : ZalbeTraModItems.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> object && object.get() instanceof ForgeSpawnEggItem egg) {
				player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(egg));
				// ++eggs runs first, so the first egg targets x 100. Each egg then gets its own
				// spot 100 blocks further on.
				egg.m_6225_(new UseOnContext(host.level, player, InteractionHand.MAIN_HAND, BlockPos.m_274561_(100 * ++eggs, 63, 0)));
				// The count covers the whole level, so two eggs sharing a type would find 2 on the
				// second use.
				assertEquals(1, host.all(egg.getType()).size(), field.getName());
			}
		assertEquals(81, eggs);
	}
}
