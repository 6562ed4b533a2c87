// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Leads the mob in a straight line to a point (no path finding): each tick it hands the point to
 * the move control until the mob stands at it.
 */
public class PathNavigation {
	/** mob */
	protected final Mob f_26494_;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
	}

	/** moveTo: always reachable here. */
	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		return true;
	}

	/** moveTo(entity): to where the entity stands now. */
	public boolean m_5624_(Entity entity, double speedModifier) {
		return moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
	}

	/** isDone */
	public boolean m_26571_() {
		return target == null;
	}

	/** stop */
	public void m_26573_() {
		target = null;
	}

	/** tick: done within the mob's waypoint distance (horizontally) and one block (vertically). */
	public void m_7638_() {
		if (target == null)
			return;
		double dx = target.f_82479_ - f_26494_.m_20185_();
		double dz = target.f_82481_ - f_26494_.m_20189_();
		float width = f_26494_.m_20205_();
		double reach = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
		if (dx * dx + dz * dz < reach * reach && Math.abs(target.f_82480_ - f_26494_.m_20186_()) < 1.0D)
			m_26573_();
		else
			f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speedModifier);
	}
}
