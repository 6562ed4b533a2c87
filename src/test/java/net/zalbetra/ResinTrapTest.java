package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.entity.ResintrapsmallEntity;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;

class ResinTrapTest {
	/**
	 * As written, ResinentitytrapProcedure traps only an entity whose WORKER_TYPE base value is 2,
	 * which no entity has: a hit on hive resin makes no trap.
	 */
	@Test
	void hitsOnHiveResinMakeNoTrapForRealEntities() {
		TestHost host = new TestHost();
		List<LivingEntity> hit = List.of(host.spawn(() -> EntityType.f_20510_, 4000, 64, 4000),
				host.spawn(ZalbeTraModEntities.XENOMORPH_WORKER, 4010, 64, 4000), host.spawn(() -> EntityType.f_20532_, 4020, 64, 4000));
		for (LivingEntity entity : hit) {
			host.level.m_46597_(BlockPos.m_274561_(entity.m_20185_(), 63, entity.m_20189_()), ZalbeTraModBlocks.HIVE_RESIN.get().m_49966_());
			assertTrue(entity.m_6469_(host.level.m_269111_().m_269264_(), 1));
		}
		host.tick(1);
		assertTrue(host.all(ResintrapsmallEntity.class).isEmpty());
		for (LivingEntity entity : hit)
			assertNull(entity.m_20202_());
	}
}
