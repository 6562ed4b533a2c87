// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Turns the mob toward the wanted position and sets its speed (speed modifier times movement
 * speed) for one tick; the navigation sets the wanted position again each tick.
 */
public class MoveControl {
	/** mob */
	protected final Mob f_24974_;
	/** wantedX, wantedY, wantedZ */
	protected double f_24975_, f_24976_, f_24977_;
	/** speedModifier */
	protected double f_24978_;
	/** operation */
	protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	/** setWantedPosition */
	public void m_6849_(double x, double y, double z, double speedModifier) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speedModifier;
		this.f_24981_ = MoveControl.Operation.MOVE_TO;
	}

	/** tick */
	public void m_8126_() {
		if (f_24981_ != MoveControl.Operation.MOVE_TO) {
			f_24974_.m_21564_(0.0F);
			return;
		}
		f_24981_ = MoveControl.Operation.WAIT;
		double dx = f_24975_ - f_24974_.m_20185_();
		double dz = f_24977_ - f_24974_.m_20189_();
		double dy = f_24976_ - f_24974_.m_20186_();
		if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
			f_24974_.m_21564_(0.0F);
			return;
		}
		float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
		f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
		f_24974_.f_20883_ = f_24974_.m_146908_();
		f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
	}

	/** rotlerp: from one angle toward another by at most the given step, kept in 0..360. */
	protected float m_24991_(float from, float to, float maxStep) {
		float delta = Mth.m_14177_(to - from);
		if (delta > maxStep)
			delta = maxStep;
		if (delta < -maxStep)
			delta = -maxStep;
		float angle = from + delta;
		if (angle < 0.0F)
			angle += 360.0F;
		else if (angle > 360.0F)
			angle -= 360.0F;
		return angle;
	}

	public enum Operation {
		WAIT, MOVE_TO
	}
}
