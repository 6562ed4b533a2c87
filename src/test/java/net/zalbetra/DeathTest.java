/*
 * Kills one of each mod living entity type, 100 blocks apart along x, with a huge generic hit. A
 * queen must drop royal jelly by the body, and a spit_cloud_2 burst must appear at the body's
 * block on the twentieth death tick and not before.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModItems;

class DeathTest {
	@Test
	void everyModCreatureLeavesASpitCloudWhereItsBodyLayAfterTwentyDeathTicksAndEveryQueenRoyalJelly() {
		TestHost host = new TestHost();
		int x = 0;
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (id.m_135827_().equals("xenomorph_types") && host.spawn(() -> ForgeRegistries.ENTITY_TYPES.getValue(id), x += 100, 64, 0) instanceof LivingEntity body) {
				// 100000 damage so that no creature, however tough, survives.
				body.m_6469_(host.level.m_269111_().m_269264_(), 100000);
				assertTrue(body.m_21224_(), id.toString());
				// Only ids whose path contains queen must drop royal jelly, close to where the
				// body lies.
				if (id.m_135815_().contains("queen"))
					assertTrue(host.all(ItemEntity.class).stream().anyMatch(item -> item.m_20280_(body) < 4 && item.m_32055_().m_41720_() == ZalbeTraModItems.ROYAL_JELLY.get()), id.toString());
				// Empties the log so the checks below see only lines from this body's death ticks.
				host.level.standInDrainLog();
				host.tick(19);
				// The expected line names 30 particles at the body's block, half a block above its
				// feet.
				String cloud = "particles xenomorph_types:spit_cloud_2 x30 at " + BlockPos.m_274561_(body.m_20185_(), body.m_20186_() + 0.5, body.m_20189_());
				assertFalse(host.level.standInDrainLog().contains(cloud), id.toString());
				host.tick(1);
				assertTrue(host.level.standInDrainLog().contains(cloud), id.toString());
			}
	}
}
