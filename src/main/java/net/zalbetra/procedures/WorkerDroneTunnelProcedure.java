/*
 * Keeps a tunnelling worker clearing the space around itself. A task queued through
 * ZalbeTraMod.queueServerWork waits a random delay, then checks whether the entity is one of seven
 * worker types with its DATA_tunneling flag set. If so, it calls world.m_46961_ with false on 24
 * cells beside the entity across three heights, skipping tagged blocks. The task then calls
 * execute again, which queues the next pass. The cycle repeats until the flag reads false or the
 * entity matches none of the seven types, and no other path in this code ends it.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.entity.CrusherWorkerEntity;
import net.zalbetra.entity.MyceliomorphWorkerEntity;
import net.zalbetra.entity.RunnerWorkerEntity;
import net.zalbetra.entity.ScoutWorkerEntity;
import net.zalbetra.entity.ShifterWorkerEntity;
import net.zalbetra.entity.SpitterWorkerEntity;
import net.zalbetra.entity.XenomorphWorkerEntity;

/**
 * Holds only a static entry point and keeps no fields, so each chain's world and entity live
 * solely in its queued lambda.
 */
public class WorkerDroneTunnelProcedure {
	/**
	 * The queued task captures the world and the entity and reuses them on every later pass.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity queues nothing, so no chain starts.
		if (entity == null)
			return;
		// A new delay is drawn on every pass from a fresh RandomSource made by
		// RandomSource.m_216327_ with bounds 10 and 15, and the int cast drops any fraction, so a
		// draw of 12.7 waits 12. Each call to execute starts its own chain, so calling it twice
		// for one entity leaves two chains running side by side, each breaking the same cells and
		// requeueing itself.
		ZalbeTraMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 10, 15), () -> {
			// One matching type with its flag set is enough, and the checks stop at the first true
			// one. When every check fails, the lambda ends without breaking blocks or requeueing,
			// which is the only way a chain stops.
			if ((entity instanceof XenomorphWorkerEntity _datEntBool && _datEntBool.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_tunneling))
					|| (entity instanceof RunnerWorkerEntity _datEntBool1 && _datEntBool1.m_20088_().m_135370_(RunnerWorkerEntity.DATA_tunneling))
					|| (entity instanceof SpitterWorkerEntity _datEntBool2 && _datEntBool2.m_20088_().m_135370_(SpitterWorkerEntity.DATA_tunneling))
					|| (entity instanceof CrusherWorkerEntity _datEntBool3 && _datEntBool3.m_20088_().m_135370_(CrusherWorkerEntity.DATA_tunneling))
					|| (entity instanceof ScoutWorkerEntity _datEntBool4 && _datEntBool4.m_20088_().m_135370_(ScoutWorkerEntity.DATA_tunneling))
					|| (entity instanceof MyceliomorphWorkerEntity _datEntBool5 && _datEntBool5.m_20088_().m_135370_(MyceliomorphWorkerEntity.DATA_tunneling))
					|| (entity instanceof ShifterWorkerEntity _datEntBool6 && _datEntBool6.m_20088_().m_135370_(ShifterWorkerEntity.DATA_tunneling)) == true) {
				// Offsets are added to the entity's position as it is when the task runs, so the
				// targeted cells move with the entity between passes. Rows at y, y+1 and y+2 each
				// cover the eight cells around the entity's own column. That column is never
				// targeted at any height, and nothing below y or above y+2 is. A block in the
				// noworkertunnel tag is skipped.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 0, entity.m_20189_() + 0))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					// Row y starts with the four side cells (+x, -x, +z, -z) and then the four
					// corners, and the entity's position is read again for every check and every
					// break.
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 0, entity.m_20189_() + 0), false);
				}
				// The tag key is rebuilt for each check from the same "minecraft:noworkertunnel"
				// name, so adding a block to that tag protects it in all 24 cells at once.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 0, entity.m_20189_() + 0))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 0, entity.m_20189_() + 0), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 0, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 0, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 0, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 0, entity.m_20189_() + -1), false);
				}
				// These four checks are the corners of row y, the diagonal x,z offsets (1,-1),
				// (1,1), (-1,1) and (-1,-1).
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 0, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 0, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 0, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 0, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 0, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 0, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 0, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 0, entity.m_20189_() + -1), false);
				}
				// Row y+1 covers the same eight x,z offsets as row y in a different order: the z
				// sides first, then the corners, then the x sides.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 0))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 0), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 0))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 0), false);
				}
				// Row y+2 repeats the offsets and order of row y+1 one block higher, which is the
				// top of the cleared space.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + -1), false);
				}
				// For an entity at 10, 64, 5 this cell is 11, 66, 4.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + -1))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + -1), false);
				}
				// The two x sides close row y+2, and after them every cell of this pass has been
				// checked.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 0))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 0), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 0))
						.m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 0), false);
				}
				// This only hands a new task to queueServerWork and returns, so each pass runs in
				// its own later task with a freshly drawn delay. Because the call sits inside the
				// flag check, a pass that finds the flag false does not requeue, and the chain
				// ends.
				execute(world, entity);
			}
		});
	}
}
