// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A mob's goals with their priorities (lower runs first). Each tick: running goals that can no
 * longer continue stop; each goal that is not running starts when it can be used and every flag
 * it needs is free or held by a goal of a lower priority (which stops); running goals tick.
 */
public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	/** tick */
	public void m_25373_() {
		for (WrappedGoal wrapped : availableGoals)
			if (wrapped.running && !wrapped.goal.m_8045_())
				wrapped.stop();
		lockedFlags.entrySet().removeIf(entry -> !entry.getValue().running);
		for (WrappedGoal wrapped : availableGoals) {
			if (!wrapped.running && canReplaceAll(wrapped) && wrapped.goal.m_8036_()) {
				for (Goal.Flag flag : wrapped.goal.m_7684_()) {
					WrappedGoal old = lockedFlags.put(flag, wrapped);
					if (old != null)
						old.stop();
				}
				wrapped.start();
			}
		}
		for (WrappedGoal wrapped : availableGoals)
			if (wrapped.running)
				wrapped.goal.m_8037_();
	}

	private boolean canReplaceAll(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.goal.m_7684_()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && !(holder.goal.m_6767_() && wrapped.priority < holder.priority))
				return false;
		}
		return true;
	}

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		void start() {
			running = true;
			goal.m_8056_();
		}

		void stop() {
			if (running) {
				running = false;
				goal.m_8041_();
			}
		}
	}
}
