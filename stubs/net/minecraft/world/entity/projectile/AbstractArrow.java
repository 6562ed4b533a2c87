// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow-like projectile. Each tick it flies along its motion: the first living entity (not its
 * owner) on the way is hurt by base damage times speed (rounded up) and the arrow is gone, or, when
 * the hurt is refused, it bounces back; the first solid block stops it in the ground (f_36703_).
 * Gravity 0.05 and drag 0.99 act in flight; it is gone 1200 ticks after landing.
 */
public abstract class AbstractArrow extends Projectile {
	/** inGround */
	protected boolean f_36703_;
	private int inGroundTime;
	private double baseDamage = 2.0D;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** At the shooter's eyes, less 0.1, with the shooter as owner. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	/** getPickupItem */
	protected abstract ItemStack m_7941_();

	/** setBaseDamage */
	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	/** setKnockback */
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	/** doPostHurtEffects */
	protected void m_7761_(LivingEntity target) {
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_) {
			if (++inGroundTime >= 1200)
				m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25D));
		AABB path = new AABB(from, to).m_82400_(1.0D);
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
			AABB at = new AABB(point, point);
			LivingEntity hit = m_9236_().m_6443_(LivingEntity.class, path, e -> e != m_19749_() && e.m_6084_() && e.m_20191_().m_82400_(0.3D).m_82381_(at)).stream()
					.min(Comparator.comparingDouble(e -> e.m_20238_(from))).orElse(null);
			if (hit != null) {
				onHitEntity(hit, motion);
				return;
			}
			if (!m_9236_().m_8055_(BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_)).m_60795_()) {
				m_6034_(point.f_82479_, point.f_82480_, point.f_82481_);
				m_20256_(Vec3.f_82478_);
				f_36703_ = true;
				return;
			}
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - 0.05D, motion.f_82481_ * 0.99D);
	}

	private void onHitEntity(LivingEntity target, Vec3 motion) {
		int damage = (int) Math.ceil(Math.max(motion.m_82553_() * baseDamage, 0.0D));
		Entity owner = m_19749_();
		DamageSource source = m_269291_().m_269418_(this, owner != null ? owner : this);
		if (target.m_6469_(source, damage)) {
			Vec3 push = new Vec3(motion.f_82479_, 0.0D, motion.f_82481_).m_82541_().m_82490_(knockback * 0.6D);
			if (knockback > 0 && push.m_82553_() > 0.0D)
				target.m_5997_(push.f_82479_, 0.1D, push.f_82481_);
			m_7761_(target);
			m_146870_();
		} else {
			m_20256_(motion.m_82490_(-0.1D));
			m_146922_(m_146908_() + 180.0F);
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128379_("inGround", f_36703_);
		tag.m_128347_("damage", baseDamage);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		f_36703_ = tag.m_128471_("inGround");
		if (tag.m_128441_("damage"))
			baseDamage = tag.m_128459_("damage");
	}
}
