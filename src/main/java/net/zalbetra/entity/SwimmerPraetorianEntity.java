/*
 * Defines a water-bound hostile mob that steers with its own move control, chooses targets through
 * ranked goals and drives two GeckoLib animation controllers. The constructor installs the move
 * control, m_8097_ gives defaults to five synced values, and m_7380_ and m_7378_ store and restore
 * three of them in NBT. Every non-player target goal and the melee goal also require
 * IsFriendlyProcedure to accept this entity. The plain field animationprocedure is shared by both
 * animation predicates: while it is "empty" the movement controller loops move, swim or idle, and
 * otherwise the procedure controller plays that name once and then clears it.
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
import net.minecraft.util.Mth;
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
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.SwimmerPraetorianKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SwimmerPraetorianEntity extends Monster implements GeoEntity{

	/**
	 * Only TEXTURE, DATA_growth and DATA_worker are written to NBT, so after a reload SHOOT and
	 * ANIMATION hold the defaults set in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SwimmerPraetorianEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SwimmerPraetorianEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SwimmerPraetorianEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(SwimmerPraetorianEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(SwimmerPraetorianEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Built once from this entity and returned unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the one-shot animation for the procedure controller; "empty" means none and lets
	 * movementPredicate run. It is separate from the synced ANIMATION value and is not saved.
	 */
	public String animationprocedure = "empty";
	
	/**
	 * The packet's contents are not read; the type comes from
	 * ZalbeTraModEntities.SWIMMER_PRAETORIAN.
	 */
	public SwimmerPraetorianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SWIMMER_PRAETORIAN.get(), world);
	}

	public SwimmerPraetorianEntity(EntityType<SwimmerPraetorianEntity> type, Level world) {
		super(type, world);
		f_21364_ = 7;
		m_21557_(false);
		m_274367_(1f);
		m_21530_();
		// Gives BlockPathTypes.WATER the value 0 before the move control is replaced.
		m_21441_(BlockPathTypes.WATER,0f);
	    // Each call adds 0.005 to vertical motion while m_20069_ holds. It then steers only while
	    // the operation is MOVE_TO and m_21573_().m_26571_() is false. In every other case the
	    // speed and both movement inputs are set to zero.
	    f_21342_ = new MoveControl(this) { @Override public void m_8126_() {
                if (SwimmerPraetorianEntity.this.m_20069_()) { SwimmerPraetorianEntity.this.m_20256_(SwimmerPraetorianEntity.this.m_20184_().m_82520_(0.0, 0.005, 0.0)); }
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !SwimmerPraetorianEntity.this.m_21573_().m_26571_()) {
                      double dx = this.f_24975_ - SwimmerPraetorianEntity.this.m_20185_(), dy = this.f_24976_ - SwimmerPraetorianEntity.this.m_20186_(), dz = this.f_24977_ - SwimmerPraetorianEntity.this.m_20189_();
                      // targetYaw is the m_14136_ angle of (dz, dx), turned from radians to
                      // degrees, less 90. speed is f_24978_ times the current f_22279_ value, for
                      // example 1.2 × 4.7 = 5.64.
                      float targetYaw = (float)(Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90F, speed = (float)(this.f_24978_ * SwimmerPraetorianEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                      // Yaw moves toward targetYaw through m_24991_ with a step of 10. Body and
                      // head yaw are then copied from it so all three match.
                      SwimmerPraetorianEntity.this.m_146922_(this.m_24991_(SwimmerPraetorianEntity.this.m_146908_(), targetYaw, 10f));
                      SwimmerPraetorianEntity.this.f_20883_ = SwimmerPraetorianEntity.this.m_146908_(); SwimmerPraetorianEntity.this.f_20885_ = SwimmerPraetorianEntity.this.m_146908_();
                      // Out of water only speed × 0.05 is set, for example 0.282 for a speed of
                      // 5.64, and pitch is left alone.
                      if (SwimmerPraetorianEntity.this.m_20069_()) {
                              // This speed is the raw attribute without f_24978_, while the two
                              // inputs below use the scaled speed.
                              SwimmerPraetorianEntity.this.m_7910_((float)SwimmerPraetorianEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                              // Pitch compares dy with the horizontal distance and is negated,
                              // then wrapped by m_14177_ and clamped to -85..85. A wrapped value
                              // of -120 therefore becomes -85.
                              float targetPitch = -(float)(Mth.m_14136_(dy, (float)Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI)); targetPitch = Mth.m_14036_(Mth.m_14177_(targetPitch), -85f, 85f);
                              SwimmerPraetorianEntity.this.m_146926_(this.m_24991_(SwimmerPraetorianEntity.this.m_146909_(), targetPitch, 5f));
                              // 0.017453292 is π/180 and turns pitch back into radians. At pitch
                              // 60 the cosine is 0.5, so 5.64 gives a forward input of 2.82, while
                              // the vertical input is speed times the raw dy.
                              float cosPitch = Mth.m_14089_(SwimmerPraetorianEntity.this.m_146909_() * 0.017453292f);
                              SwimmerPraetorianEntity.this.m_21564_(cosPitch * speed); SwimmerPraetorianEntity.this.m_21567_((float)(speed * dy));
                      } else { SwimmerPraetorianEntity.this.m_7910_(speed * 0.05f); }
                } else { SwimmerPraetorianEntity.this.m_7910_(0.0f); SwimmerPraetorianEntity.this.m_21567_(0.0f); SwimmerPraetorianEntity.this.m_21564_(0.0f); }
              }};
	}

	/**
	 * Super runs first. ANIMATION starts as "undefined", unlike the "empty" start of
	 * animationprocedure that the predicates read.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "nauticomorph_warrior");
		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_worker, false);
	}

    public void setTexture(String texture) {
            this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
            return this.f_19804_.m_135370_(TEXTURE);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
    	return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Water-bound navigation produces the paths that the custom move control follows.
     */
    @Override
   protected PathNavigation m_6037_(Level world) {
            return new WaterBoundPathNavigation(this, world);
    }

	/**
	 * Target goals at 1 to 6 go into f_21346_ and action goals at 7 to 12 go into f_21345_.
	 * Priorities therefore compete only within each selector.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence. Players are chosen first, then WaterAnimal, Animal, Mob,
		// PathfinderMob and Monster.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Both overrides pass this entity, not the candidate target, to IsFriendlyProcedure. A
		// false result makes them return false whatever the super check says, while the player
		// goal at 1 has no such gate.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerPraetorianEntity.this;
				// The && evaluates super.m_8036_ first, so IsFriendlyProcedure runs only when that
				// check passes.
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Animal.class, false, false) {

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Mob.class, false, false) {

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Monster.class, false, false) {

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// The melee goal has speed 1.2 and the same IsFriendlyProcedure gate. m_6639_ returns
		// 6.25, the square of 2.5, for any entity.
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.5 * 2.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
	    // Water-seeking at 8 ranks above swimming at 9 and strolling at 10, and leaping and
	    // looking around come last.
	    this.f_21345_.m_25352_(8, new TryFindWaterGoal(this));
            this.f_21345_.m_25352_(9, new RandomSwimmingGoal(this, 50, 40));
	    this.f_21345_.m_25352_(10, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(11,new LeapAtTargetGoal(this, 0.5f));
		this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every distance, so the argument is never read.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Each of the three sounds is looked up by id in the Forge registry on every call; nothing is
	 * cached.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:pretorianliving"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:pretorianhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:pretoriandeath"));
	}

	/**
	 * Damage matching DamageTypes.f_268722_ is refused with false before super runs. Every other
	 * source reaches super unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	/**
	 * The keys "Texture", "Datagrowth" and "Dataworker" must match those read back in m_7378_.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("Dataworker", this.f_19804_.m_135370_(DATA_worker));
	}

	/**
	 * Each value is applied only when its key is present. A tag without "Dataworker" keeps
	 * DATA_worker at its false default.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		if (compound.m_128441_("Dataworker"))
			this.f_19804_.m_135381_(DATA_worker, compound.m_128471_("Dataworker"));
	}

	/**
	 * SwimmerPraetorianKillProcedure runs after super, with this entity's level and the entity
	 * itself.
	 */
	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		SwimmerPraetorianKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	/**
	 * Scaling by 1 leaves the super dimensions unchanged for every pose.
	 */
	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	public static void init() {
	}

	/**
	 * Eight values override the Mob.m_21552_ base. The f_22279_ value of 4.7 is also what the move
	 * control reads on each call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 4.7);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 4.7D);
		return builder;
	}

	/**
	 * Returns STOP whenever animationprocedure is set. Otherwise it loops move if moving or if the
	 * limb swing lies outside the open range -0.15..0.15. So 0.2 picks move, while 0.1 with no
	 * movement picks swim when m_20072_ holds and idle otherwise.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
			} else if (m_20072_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.swim"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
		}
		return PlayState.STOP;
	}
    /**
     * Last name procedurePredicate handled; comparing with it reveals a newly set
     * animationprocedure.
     */
    String prevAnim = "empty";
	/**
	 * Tracing a new "attack": it differs from prevAnim, so the controller is reset and "attack" is
	 * set to play once. On later passes, while the names match and the controller is running,
	 * neither branch applies and CONTINUE keeps the animation.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// When the controller still reports STOPPED after setAnimation, the clip has finished.
			// The field is cleared to "empty" and the controller reset, so movementPredicate takes
			// over on a later pass.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * f_20919_ counts calls and the block runs once, on the call that reaches exactly 20. The
	 * entity is removed as KILLED and the cloud procedure runs at its current position.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synced ANIMATION value; neither predicate reads it, as they use
	 * animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(SwimmerPraetorianEntity.ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(SwimmerPraetorianEntity.ANIMATION, animation);
	}

	/**
	 * Both controllers use a 4-tick transition and defer to each other through animationprocedure.
	 * Each returns STOP in the state where the other one plays.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
