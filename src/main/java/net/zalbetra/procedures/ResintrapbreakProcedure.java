/*
 * Calls m_46796_ with code 2001, the entity's block position, and the numeric id that
 * Block.m_49956_ gives for RESIN_SHORT's default state. No block is changed, and a null entity
 * does nothing.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.zalbetra.init.ZalbeTraModBlocks;

public class ResintrapbreakProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
				Block.m_49956_(ZalbeTraModBlocks.RESIN_SHORT.get().m_49966_()));
	}
}
