/*
 * Makes a worker drone dig upward after a short random delay. The delayed task checks that the
 * entity is one of seven worker types and still has its tunnelingup flag set, then breaks up to
 * sixteen blocks on the two layers above its feet. Blocks tagged noworkertunnel are skipped.
 * Afterwards control passes to WorkerDroneTunnelProcedure.execute, so the upward dig always runs
 * before that procedure within the same task.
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

public class WorkerDroneTunnelUpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The delay comes from a random double between 10 and 15, truncated by the int cast. The
		// lambda captures the entity and the world, so its position and flag are read when the
		// task runs, not when it is queued, and the worker may have moved in between.
		ZalbeTraMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 10, 15), () -> {
			// Each ternary yields false for a type that does not match, so only a worker whose own
			// DATA_tunnelingup is true passes. If the flag is cleared during the delay, the task
			// does nothing and the tunnel procedure is not reached.
			if ((entity instanceof XenomorphWorkerEntity xenomorphWorkerEntity ? xenomorphWorkerEntity.m_20088_().m_135370_(XenomorphWorkerEntity.DATA_tunnelingup) : false)
					|| (entity instanceof RunnerWorkerEntity runnerWorkerEntity ? runnerWorkerEntity.m_20088_().m_135370_(RunnerWorkerEntity.DATA_tunnelingup) : false)
					|| (entity instanceof SpitterWorkerEntity spitterWorkerEntity ? spitterWorkerEntity.m_20088_().m_135370_(SpitterWorkerEntity.DATA_tunnelingup) : false)
					|| (entity instanceof CrusherWorkerEntity crusherWorkerEntity ? crusherWorkerEntity.m_20088_().m_135370_(CrusherWorkerEntity.DATA_tunnelingup) : false)
					|| (entity instanceof ScoutWorkerEntity scoutWorkerEntity ? scoutWorkerEntity.m_20088_().m_135370_(ScoutWorkerEntity.DATA_tunnelingup) : false)
					|| (entity instanceof MyceliomorphWorkerEntity myceliomorphWorkerEntity ? myceliomorphWorkerEntity.m_20088_().m_135370_(MyceliomorphWorkerEntity.DATA_tunnelingup) : false)
					|| (entity instanceof ShifterWorkerEntity shifterWorkerEntity ? shifterWorkerEntity.m_20088_().m_135370_(ShifterWorkerEntity.DATA_tunnelingup) : false)) {
				// Break the blocks around the worker one and two blocks up, unless tagged as protected
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					// Each block position is computed twice, once for the tag test and once for
					// the break, from the entity's current coordinates, so both calls resolve to
					// the same block.
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + 1), false);
				}
				// Every test rebuilds the tag from the same id. If no block carries that tag,
				// every test passes and all sixteen positions are broken.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + -1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 1, entity.m_20189_() + -1), false);
				}
				// On each layer the offsets cover the eight horizontal neighbours, x and z in
				// -1..1 excluding 0,0. For a worker at 10, 64, 10 the ring is x 9..11 and z 9..11
				// at y 65, leaving 10, 65, 10 untouched.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + -1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + -1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 0)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 1, entity.m_20189_() + 0), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 0)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 1, entity.m_20189_() + 0), false);
				}
				// The second layer repeats the same eight offsets at y plus 2. Together with the
				// first layer this clears a two-high hollow ring, while the two blocks directly
				// overhead are never broken here.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + -1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 2, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + -1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + -1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + -1), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 0)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + -1, entity.m_20186_() + 2, entity.m_20189_() + 0), false);
				}
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 0)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:noworkertunnel")))) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 2, entity.m_20189_() + 0), false);
				}
				// Runs only when the flag check passed, after all sixteen positions have been
				// handled, and with the same world and entity.
				WorkerDroneTunnelProcedure.execute(world, entity);
			}
		});
	}
}
