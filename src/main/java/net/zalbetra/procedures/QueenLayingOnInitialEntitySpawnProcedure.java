/*
 * Starts a laying queen's nest sequence by setting the "xenomorphqueen.nest" animation straight
 * away and queuing delayed work through ZalbeTraMod.queueServerWork with a delay of 1400. When
 * that work runs, it calls EggLayProcedure with the same world and entity and then sets DATA_sack
 * to true on the matching laying-queen class. That flag is what
 * QueenLayingOnEntityTickUpdateProcedure reads to switch to the "xenomorphqueen.nest2" animation.
 */
package net.zalbetra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.entity.CrusherQueenLayingEntity;
import net.zalbetra.entity.MyceliomorphQueenLayingEntity;
import net.zalbetra.entity.QueenLayingEntity;
import net.zalbetra.entity.RunnerQueenLayingEntity;
import net.zalbetra.entity.ScoutQueenLayingEntity;
import net.zalbetra.entity.ShifterQueenLayingEntity;
import net.zalbetra.entity.SpitterQueenLayingEntity;
import net.zalbetra.entity.SwimmerQueenLayingEntity;

public class QueenLayingOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof QueenLayingEntity)
			((QueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof RunnerQueenLayingEntity)
			((RunnerQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof SpitterQueenLayingEntity)
			((SpitterQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof SwimmerQueenLayingEntity)
			((SwimmerQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof CrusherQueenLayingEntity)
			((CrusherQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof ScoutQueenLayingEntity)
			((ScoutQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof MyceliomorphQueenLayingEntity)
			((MyceliomorphQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		if (entity instanceof ShifterQueenLayingEntity)
			((ShifterQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest");
		// The queued body uses the captured world and entity as they stand, and there is no
		// further check inside it. The null check above is the only guard it has.
		ZalbeTraMod.queueServerWork(1400, () -> {
			// Eggs are laid before the flag is written, so by the time the flag reads true, the
			// laying in this queued run has already happened.
			EggLayProcedure.execute(world, entity);
			// Each class has its own DATA_sack key, so the write must go through the matching
			// class. An entity of none of the eight classes still gets EggLayProcedure but no
			// flag.
			if (entity instanceof QueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(QueenLayingEntity.DATA_sack, true);
			if (entity instanceof RunnerQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(RunnerQueenLayingEntity.DATA_sack, true);
			if (entity instanceof SpitterQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(SpitterQueenLayingEntity.DATA_sack, true);
			if (entity instanceof SwimmerQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(SwimmerQueenLayingEntity.DATA_sack, true);
			if (entity instanceof CrusherQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(CrusherQueenLayingEntity.DATA_sack, true);
			if (entity instanceof ScoutQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ScoutQueenLayingEntity.DATA_sack, true);
			if (entity instanceof MyceliomorphQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(MyceliomorphQueenLayingEntity.DATA_sack, true);
			if (entity instanceof ShifterQueenLayingEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ShifterQueenLayingEntity.DATA_sack, true);
		});
	}
}
