/*
 * Defines a hostile, water-bound creature with a custom MoveControl that steers it toward its
 * navigation target and swims faster in water than on land. It picks targets through prioritised
 * goals; goals 2 to 7 run only while IsFriendlyProcedure returns true for this entity. Texture,
 * growth and four boolean flags live in synchronised entity data, which is written to and restored
 * from NBT. The animationprocedure string links the two GeckoLib controllers: while it is "empty"
 * the movement controller loops move or idle, otherwise the procedure controller plays it once and
 * then resets it. Kill and death hooks hand off to mod procedures.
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
import net.zalbetra.procedures.SwimmerWorkerKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SwimmerWorkerEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135030_);
			/**
			 * Texture name kept in synchronised data; defaults to "nauticomorph" in m_8097_ and is
			 * saved and restored under the "Texture" key.
			 */
			public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135030_);
			/**
			 * DATA_growth and the four boolean accessors below get their defaults (0 and false) in
			 * m_8097_ and are persisted by m_7380_ and m_7378_ under keys built from the same
			 * suffixes, e.g. "Datagrowth".
			 */
			public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135028_);
			public static final EntityDataAccessor<Boolean> DATA_ResinCooldown = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135035_);
			public static final EntityDataAccessor<Boolean> DATA_TunnelCooldown = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135035_);
			public static final EntityDataAccessor<Boolean> DATA_tunneling = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135035_);
			public static final EntityDataAccessor<Boolean> DATA_tunnelingup = SynchedEntityData.m_135353_(SwimmerWorkerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Per-instance GeckoLib state, handed back unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller; "empty" means none is pending, so
	 * the movement controller plays instead.
	 */
	public String animationprocedure = "empty";

	/**
	 * The spawn message is not read; the entity is built from the registered SWIMMER_WORKER type,
	 * pairing with the packet made by m_5654_.
	 */
	public SwimmerWorkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SWIMMER_WORKER.get(), world);
	}

	public SwimmerWorkerEntity(EntityType<SwimmerWorkerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.60f);
		this.m_21530_();
		// Passes 0 for BlockPathTypes.WATER, to go with the WaterBoundPathNavigation that m_6037_
		// creates.
		this.m_21441_(BlockPathTypes.WATER, 0);
		// Replaces the default move control so steering, pitch and speed depend on whether
		// m_20069_ reports the entity as in water.
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				if (SwimmerWorkerEntity.this.m_20069_()) {

					// Adds 0.005 upward velocity on every call while m_20069_ is true, before the
					// early exit below, so even an idle entity drifts upward.
					SwimmerWorkerEntity.this.m_20256_(SwimmerWorkerEntity.this.m_20184_().m_82520_(0, 0.005, 0));
				}
				// With no MOVE_TO operation, or when the navigation reports m_26571_, speed and
				// both movement inputs are zeroed so the entity stops instead of coasting on old
				// input.
				if (this.f_24981_ != MoveControl.Operation.MOVE_TO || SwimmerWorkerEntity.this.m_21573_().m_26571_()) {
					SwimmerWorkerEntity.this.m_7910_(0.0F);
					SwimmerWorkerEntity.this.m_21567_(0);
					SwimmerWorkerEntity.this.m_21564_(0);
					return;
				}
				// Offsets from the current position to the wanted position
				// f_24975_/f_24976_/f_24977_.
				double dx = this.f_24975_ - SwimmerWorkerEntity.this.m_20185_();
				double dy = this.f_24976_ - SwimmerWorkerEntity.this.m_20186_();
				double dz = this.f_24977_ - SwimmerWorkerEntity.this.m_20189_();
				// The angle is converted from radians to degrees and shifted by 90; e.g. dx=0,
				// dz=1 gives 90 degrees, so a yaw of 0.
				float f = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0F;
				// Speed modifier times the f_22279_ attribute value; e.g. 1.2 from the melee goal
				// times the 4.3 set in createAttributes gives f1 = 5.16.
				float f1 = (float) (this.f_24978_ * SwimmerWorkerEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
				// Yaw turns at most 10 degrees per call toward f; body and head yaw are then
				// copied from it so the whole model faces the same way.
				SwimmerWorkerEntity.this.m_146922_(this.m_24991_(SwimmerWorkerEntity.this.m_146908_(), f, 10));
				SwimmerWorkerEntity.this.f_20883_ = SwimmerWorkerEntity.this.m_146908_();
				SwimmerWorkerEntity.this.f_20885_ = SwimmerWorkerEntity.this.m_146908_();
				if (SwimmerWorkerEntity.this.m_20069_()) {
					SwimmerWorkerEntity.this.m_7910_((float) SwimmerWorkerEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					// Pitch comes from dy against the horizontal distance. It is negated, wrapped,
					// and clamped to ±85 so the entity never points straight up or down, and it
					// turns at most 5 degrees per call.
					float f2 = (float) (-(Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI)));
					f2 = Mth.m_14036_(Mth.m_14177_(f2), -85.0F, 85.0F);
					SwimmerWorkerEntity.this.m_146926_(this.m_24991_(SwimmerWorkerEntity.this.m_146909_(), f2, 5.0F));
					float f3 = Mth.m_14089_(SwimmerWorkerEntity.this.m_146909_() * ((float) Math.PI / 180F));
					// Forward input shrinks with the cosine of pitch: level swimming gets all of
					// f1, a steep dive gets little.
					SwimmerWorkerEntity.this.m_21564_(f3 * f1);
					// Vertical input is f1 times the raw dy, so it grows with height difference;
					// e.g. f1 = 5.16 and dy = 2 gives 10.32.
					SwimmerWorkerEntity.this.m_21567_((float) (f1 * dy));
				} else {
					// Out of water only 5% of f1 is used as speed, e.g. 5.16 becomes 0.258, and
					// pitch is left untouched.
					SwimmerWorkerEntity.this.m_7910_(f1 * 0.05F);
				}

			}
		};
	}

	/**
	 * Registers each synchronised accessor with its default value; these defaults hold until
	 * m_7378_ finds a saved value.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "nauticomorph");
		 
		   this.f_19804_.m_135372_(DATA_growth,0)
							;
		  this.f_19804_.m_135372_(DATA_ResinCooldown,false)
							;
		  this.f_19804_.m_135372_(DATA_TunnelCooldown,false)
							;
		   this.f_19804_.m_135372_(DATA_tunneling,false)
							;
		   this.f_19804_.m_135372_(DATA_tunnelingup,false)
							;
		
	}

	/**
	 * Writes the synchronised texture name, which is also what m_7380_ saves.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	 
	/**
	 * Uses Forge's spawn packet, which the client turns back into an entity through the packet
	 * constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	/**
	 * Water-bound navigation, matching the swimming move control.
	 */
	@Override
	protected PathNavigation m_6037_(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}
	/**
	 * Target goals 1 to 6 go to f_21346_ and action goals 7 to 12 go to f_21345_. A lower number
	 * has higher priority within each selector.
	 */
	@Override
	 
	protected void m_8099_() {
		super.m_8099_();
		// The Player target is the only one without the IsFriendlyProcedure gate, so players are
		// picked regardless of it.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Both the start check and the continue check require IsFriendlyProcedure to return true
		// for this entity, so a false result also ends a target already chosen.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		// Chases at 1.2 times speed and keeps following even with no current path (the true flag),
		// under the same IsFriendlyProcedure gate.
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Returns a fixed 4.0 for every target, ignoring its size.
				return 4.0;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerWorkerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		 
		// Movement goals come after the attack: find water, swim randomly (speed 50, interval 40),
		// stroll, leap with 0.5 vertical push, look around.
		this.f_21345_.m_25352_(8, new TryFindWaterGoal(this));
		this.f_21345_.m_25352_(9, new RandomSwimmingGoal(this, 50, 40));
		this.f_21345_.m_25352_(10, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(11, new LeapAtTargetGoal(this, (float) 0.5));
		this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
		 
	}
	 
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Sounds are looked up in the Forge registry by resource location on every call.
	 */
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

	/**
	 * Damage of type f_268722_ is refused outright; every other source goes to the normal
	 * handling.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		 
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;

		return super.m_6469_(source, amount);
	}

	/**
	 * Saves the texture and all synchronised growth and flag values next to the base entity data.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		 
		   compound.m_128359_("Texture", this.getTexture());
		   compound.m_128405_("Datagrowth",  this.f_19804_.m_135370_(DATA_growth) );
		   compound.m_128379_("DataResinCooldown",  this.f_19804_.m_135370_(DATA_ResinCooldown) );
		   compound.m_128379_("DataTunnelCooldown",  this.f_19804_.m_135370_(DATA_TunnelCooldown) );
		   compound.m_128379_("Datatunneling",  this.f_19804_.m_135370_(DATA_tunneling) );
		   compound.m_128379_("Datatunnelingup",  this.f_19804_.m_135370_(DATA_tunnelingup) );
		 
	}

	/**
	 * Each value is restored only when its key exists, so a tag missing a key keeps the default
	 * from m_8097_.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		 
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

	/**
	 * Runs the base kill handling first, then SwimmerWorkerKillProcedure with this entity's level.
	 */
	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		SwimmerWorkerKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	public static void init() {
		 
	}
	 
	/**
	 * Starts from the Mob defaults. f_22279_ and Forge's SWIM_SPEED both get 4.3; f_22279_ is the
	 * value the move control multiplies into f1.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 4.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
	    builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
	    builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 4.3);
		
		return builder;
	}

	/**
	 * Loops the move animation while the entity moves or its limb swing is at least 0.15 in size;
	 * otherwise loops idle. For example, a swing of 0.1 while not moving gives idle.
	 */
	private <E extends GeoEntity> PlayState movementPredicate(AnimationState<E> event) {
		if (this.animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
		}
		// Stops while a procedure animation is pending so the two controllers do not both drive
		// the model.
		return PlayState.STOP;
	}
	/**
	 * Last value of animationprocedure seen by procedurePredicate; used to spot a newly requested
	 * animation.
	 */
	String prevAnim = "empty";
	/**
	 * Plays animationprocedure once, then resets it to "empty". Trace: a new name "x" with
	 * prevAnim "empty" enters the first branch, resets the controller and starts "x"; later calls
	 * continue it until the controller reports STOPPED, then the field returns to "empty" and the
	 * next call returns STOP.
	 */
	private <E extends GeoEntity> PlayState procedurePredicate(AnimationState<E> event) {
		// && binds tighter than ||: the branch runs when a pending animation has stopped, or when
		// a pending animation differs from the last one seen.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// The reset only happens on a change of name, so an animation already playing is not
			// restarted on every call.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
				event.getController().forceAnimationReset();
				animationprocedure = "empty";
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}
	/**
	 * Counts death ticks; at exactly 20 the entity is removed as KILLED and CloudDeathProcedure
	 * runs at its position, once only because the check is an equality.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synchronised ANIMATION string, which starts as "undefined".
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	 
	/**
	 * Two controllers share animationprocedure, each blending over 4 ticks: "movement" for loops,
	 * "procedure" for one-shot animations.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
