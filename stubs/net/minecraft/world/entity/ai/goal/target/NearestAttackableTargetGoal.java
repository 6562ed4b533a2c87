// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/** Targets the nearest living entity of its class (not the mob itself) within follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	/** targetType */
	protected final Class<T> f_26048_;
	/** target */
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee, mustReach);
		this.f_26048_ = targetType;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		m_26073_();
		return f_26050_ != null;
	}

	/** findTarget */
	protected void m_26073_() {
		double range = m_7623_();
		AABB area = new AABB(f_26135_.m_20185_() - range, f_26135_.m_20186_() - 4.0D, f_26135_.m_20189_() - range, f_26135_.m_20185_() + range,
				f_26135_.m_20186_() + f_26135_.m_20206_() + 4.0D, f_26135_.m_20189_() + range);
		f_26050_ = null;
		double best = range * range;
		for (T candidate : f_26135_.m_9236_().m_6443_(f_26048_, area, e -> e != f_26135_ && e.m_6084_())) {
			double distance = f_26135_.m_20280_(candidate);
			if (distance <= best) {
				best = distance;
				f_26050_ = candidate;
			}
		}
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}
}
