/*
 * Gives a laying queen an effect when it lacks one, and switches its animation to
 * "xenomorphqueen.nest2" once its sack flag is set. The flag is read from DATA_sack on whichever
 * of the eight laying-queen classes the entity belongs to.
 * QueenLayingOnInitialEntitySpawnProcedure writes that flag after its delayed egg laying, so the
 * animation moves from "xenomorphqueen.nest" to "xenomorphqueen.nest2" only after that delay.
 */
package net.zalbetra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.zalbetra.entity.CrusherQueenLayingEntity;
import net.zalbetra.entity.MyceliomorphQueenLayingEntity;
import net.zalbetra.entity.QueenLayingEntity;
import net.zalbetra.entity.RunnerQueenLayingEntity;
import net.zalbetra.entity.ScoutQueenLayingEntity;
import net.zalbetra.entity.ShifterQueenLayingEntity;
import net.zalbetra.entity.SpitterQueenLayingEntity;
import net.zalbetra.entity.SwimmerQueenLayingEntity;

public class QueenLayingOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The effect is added only when m_21023_ reports it absent, so a running effect is not
		// restarted on each call. It lasts 200 ticks at amplifier 1, with ambient and visible both
		// false, and is added only when m_5776_ on the entity's level is false. A non-living
		// entity gets nothing.
		if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false))) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, false, false));
		// Each term is false unless the entity is that class, so the condition holds exactly when
		// the entity's own DATA_sack is true. An entity of none of the eight classes never enters
		// the block.
		if ((entity instanceof QueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(QueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof RunnerQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(RunnerQueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof SpitterQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(SpitterQueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof SwimmerQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(SwimmerQueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof CrusherQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(CrusherQueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof ScoutQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(ScoutQueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof MyceliomorphQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(MyceliomorphQueenLayingEntity.DATA_sack) : false) == true
				|| (entity instanceof ShifterQueenLayingEntity _datEntL ? _datEntL.m_20088_().m_135370_(ShifterQueenLayingEntity.DATA_sack) : false) == true) {
			// The checks are separate ifs rather than else-ifs, so the animation is set once for
			// every class the entity matches. It is set again on every call for as long as the
			// flag stays true.
			if (entity instanceof QueenLayingEntity)
				((QueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof RunnerQueenLayingEntity)
				((RunnerQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof SpitterQueenLayingEntity)
				((SpitterQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof SwimmerQueenLayingEntity)
				((SwimmerQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof CrusherQueenLayingEntity)
				((CrusherQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof ScoutQueenLayingEntity)
				((ScoutQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof MyceliomorphQueenLayingEntity)
				((MyceliomorphQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
			if (entity instanceof ShifterQueenLayingEntity)
				((ShifterQueenLayingEntity) entity).setAnimation("xenomorphqueen.nest2");
		}
	}
}
