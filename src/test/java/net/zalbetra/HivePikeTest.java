/*
 * Checks the hive pike's two effects, each called directly. Its hurt-enemy hook adds 0.5 to a
 * struck pig's vertical motion. Its mine-block hook clears the 3×3×3 cube around a broken block
 * and keeps one layer past the cube.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModItems;

class HivePikeTest {
	@Test
	void thePikeKnocksAHitMobUpAndMinesTheCubeAroundABlock() {
		TestHost host = new TestHost();
		Player player = host.spawn(() -> EntityType.f_20532_, 0, 64, 0);
		ItemStack pike = new ItemStack(ZalbeTraModItems.HIVE_PIKE.get());
		player.m_8061_(EquipmentSlot.MAINHAND, pike);
		LivingEntity pig = host.spawn(() -> EntityType.f_20510_, 0, 64, 2);
		// The player's hit on the pig must land, or the motion check below would test nothing.
		assertTrue(pig.m_6469_(host.level.m_269111_().m_269075_(player), 1));
		// Vertical motion before the pike's hook, so only its own 0.5 is measured.
		double up = pig.m_20184_().f_82480_;
		pike.m_41640_(pig, player);
		assertEquals(up + 0.5, pig.m_20184_().f_82480_, 1e-9);

		Block plastic = ZalbeTraModBlocks.PLASTIC.get();
		// A 4×3×3 block of plastic, x from 9 to 12; x 12 lies just outside the cube around x 10.
		for (int x = 9; x <= 12; x++)
			for (int y = 63; y <= 65; y++)
				for (int z = 9; z <= 11; z++)
					host.level.m_46597_(new BlockPos(x, y, z), plastic.m_49966_());
		BlockPos pos = new BlockPos(10, 64, 10);
		// The centre block is broken first, then the pike's mine hook is called for it.
		host.level.m_46961_(pos, true);
		pike.m_41686_(host.level, plastic.m_49966_(), pos, player);
		for (int x = 9; x <= 12; x++)
			for (int y = 63; y <= 65; y++)
				for (int z = 9; z <= 11; z++)
					assertEquals(x == 12, host.level.m_8055_(new BlockPos(x, y, z)).m_60713_(plastic), x + " " + y + " " + z);
	}
}
