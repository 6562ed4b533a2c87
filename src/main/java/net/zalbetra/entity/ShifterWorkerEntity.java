/*
 * A Forge Monster that is also a GeckoLib GeoEntity. Eight synced data values get their defaults
 * in m_8097_, and texture plus the five DATA_ values are copied to and from a CompoundTag.
 * Dodging, kills, per-tick work and the death cloud are handed to procedure classes, and goals
 * registered in m_8099_ are mostly gated by IsFriendlyProcedure. Incoming damage first triggers
 * ShifterDodgeProcedure and is then filtered before reaching the parent. Two animation controllers
 * share the public animationprocedure string: "empty" lets the movement controller loop idle or
 * move clips, while any other value is played once by the procedure controller and then set back
 * to "empty".
 */
package net.zalbetra.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.ShifterDodgeProcedure;
import net.zalbetra.procedures.ShifterWorkerKillProcedure;
import net.zalbetra.procedures.XenomorphWorkerOnEntityTickUpdateProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShifterWorkerEntity extends Monster implements GeoEntity {
	/**
	 * Each key is registered against this class and gets its default in m_8097_, which has to run
	 * before any read or write of it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ResinCooldown = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_TunnelCooldown = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunneling = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunnelingup = SynchedEntityData.m_135353_(ShifterWorkerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache at the end
	 * of the class.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Set from outside this class to request a one-shot clip by name. "empty" means none and gives
	 * control back to movementPredicate, and procedurePredicate writes "empty" again once its
	 * controller reports STOPPED.
	 */
	public String animationprocedure = "empty";

	/**
	 * Pairs with the spawn packet built in m_5654_. The packet's contents are not read; the entity
	 * is built from the registered SHIFTER_WORKER type and the given level.
	 */
	public ShifterWorkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SHIFTER_WORKER.get(), world);
	}

	public ShifterWorkerEntity(EntityType<ShifterWorkerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);

		this.m_274367_(0.6f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults are also what m_7378_ leaves in place when a key is missing from the tag,
		// so TEXTURE stays "shifter" and DATA_growth stays 0.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "shifter");
		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_ResinCooldown, false);
		this.f_19804_.m_135372_(DATA_TunnelCooldown, false);
		this.f_19804_.m_135372_(DATA_tunneling, false);
		this.f_19804_.m_135372_(DATA_tunnelingup, false);
	}

	public void setTexture(String texture) {
		// Stored in synced data rather than a plain field; m_7378_ calls this when restoring the
		// "Texture" key.
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Targets are tried in priority order 1 to 5, Player first. Every one after Player and the
		// melee and leap goals below also require IsFriendlyProcedure to pass, both to start and
		// to keep going.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Speed 1.2 and the true flag go to MeleeAttackGoal, and the override below returns the
		// constant 9 whatever entity it is given.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 3 * 3;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// The stroll, look-around and float goals are not gated by IsFriendlyProcedure, so they
		// stay available whatever it returns.
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphliving"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphdeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs on every call, including those rejected just below, so an arrow hit still triggers
		// the dodge procedure even though it does no damage.
		ShifterDodgeProcedure.execute(this.m_9236_(), this);
		// Each early false skips super.m_6469_ entirely, so arrows and the two damage types
		// checked next never reach the parent.
		if (source.m_7640_() instanceof AbstractArrow)
			return false;
		if (source.m_276093_(DamageTypes.f_268714_))
			return false;
		if (source.m_276093_(DamageTypes.f_268482_))
			return false;

		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Keys written here must match those read in m_7378_. SHOOT and ANIMATION are not written,
		// so after loading they hold their m_8097_ defaults.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("DataResinCooldown", this.f_19804_.m_135370_(DATA_ResinCooldown));
		compound.m_128379_("DataTunnelCooldown", this.f_19804_.m_135370_(DATA_TunnelCooldown));
		compound.m_128379_("Datatunneling", this.f_19804_.m_135370_(DATA_tunneling));
		compound.m_128379_("Datatunnelingup", this.f_19804_.m_135370_(DATA_tunnelingup));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is copied only when its key exists. For example, a tag without "Datagrowth"
		// leaves DATA_growth at 0 rather than failing.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		if (compound.m_128441_("DataResinCooldown"))
			this.f_19804_.m_135381_(DATA_ResinCooldown, compound.m_128471_("DataResinCooldown"));
		if (compound.m_128441_("DataTunnelCooldown"))
			this.f_19804_.m_135381_(DATA_TunnelCooldown, compound.m_128471_("DataTunnelCooldown"));
		if (compound.m_128441_("Datatunneling"))
			this.f_19804_.m_135381_(DATA_tunneling, compound.m_128471_("Datatunneling"));
		if (compound.m_128441_("Datatunnelingup"))
			this.f_19804_.m_135381_(DATA_tunnelingup, compound.m_128471_("Datatunnelingup"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the parent has handled the kill, once per call, with this entity's level.
		ShifterWorkerKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the parent's update, so it sees the state the parent left;
		// m_6210_ is then called on every pass.
		XenomorphWorkerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1f returns the parent's dimensions unchanged for every pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and sets six attribute values on top. Each m_22268_ call
		// returns the builder, which is reassigned and finally returned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.45);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
		return builder;
	}

	/**
	 * Acts only while animationprocedure is "empty" and returns STOP otherwise, leaving the model
	 * to the procedure controller. Example: not moving with limb swing 0.1 plays the idle loop,
	 * while swing 0.2, or any swing while moving, plays the move loop.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * The clip name seen on the previous procedurePredicate call. When animationprocedure differs
	 * from it, the controller is reset so the new clip starts from its beginning.
	 */
	String prevAnim = "empty";

	/**
	 * Trace: animationprocedure set to "attack" with prevAnim "empty" passes the second clause,
	 * resets the controller and plays "attack" once, then prevAnim becomes "attack". While the
	 * clip runs, neither branch applies and it returns CONTINUE. When the controller reports
	 * STOPPED, the clip is set again; if it is still STOPPED, animationprocedure returns to
	 * "empty" and the controller resets. The next call then takes the else branch and returns
	 * STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!(animationprocedure.equals("empty")) && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!(animationprocedure.equals(prevAnim)) && !(animationprocedure.equals("empty")))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts calls, and only the call where the counter equals exactly 20 acts. That call
		// removes the entity as KILLED, calls m_21226_ and runs CloudDeathProcedure at the current
		// x, y, z; later calls just keep counting.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synced ANIMATION string written by setAnimation. It is separate from
	 * animationprocedure, which is what the two controllers read.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers take 4 as their transition length and run together. They split the work
		// by animationprocedure: movement plays only while it is "empty", and procedure only while
		// it is not.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
