/*
 * Defines a hostile mob, animated with GeckoLib, without a custom navigation or move control. It
 * targets players unconditionally, and its other attack goals run only while IsFriendlyProcedure
 * returns true for this entity. After the normal spawn setup, it runs
 * XCreeperOnInitialEntitySpawnProcedure. The texture name sits in synced entity data and is saved
 * and loaded under "Texture". Two animation controllers share animationprocedure: one loops move
 * or idle while it is "empty", and the other plays a named one-shot animation and sets the field
 * back to "empty" once that stops. On death, it lingers for 20 death ticks, then removes itself
 * and runs CloudDeathProcedure at its position.
 */
package net.zalbetra.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.XCreeperOnInitialEntitySpawnProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class XCreeperEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(XCreeperEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(XCreeperEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * TEXTURE starts as "xcreeper" in m_8097_ and is the only synced value also kept in the saved
	 * tag.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(XCreeperEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * A name written here takes over from the movement loops until procedurePredicate sets it back
	 * to "empty". It is a plain field, not synced data.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet's contents are not read. The type always comes from the registered X_CREEPER.
	 */
	public XCreeperEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.X_CREEPER.get(), world);
	}

	public XCreeperEntity(EntityType<XCreeperEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// All three accessors must be registered here before any getter or setter of this class
		// touches them.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "xcreeper");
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

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The player target has no IsFriendlyProcedure check, unlike every other target goal
		// below.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this,Player.class, false, false));
		// Gated goals check the procedure both when they start and when they continue, so a target
		// is dropped as soon as the procedure returns false.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this,Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this,Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this,PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this,Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// m_6639_ returns 4.0 for every target, which is less than half the swimming entity's 9.0.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this,1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Strolling, looking around and FloatGoal have no procedure check, so they run whatever
		// the gate returns.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this,1));
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this,0.5f) {
			@Override
			public boolean m_8036_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XCreeperEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:xenomorphliving"));
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:xenomorphhurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:xenomorphdeath"));
	}
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// This key must match the one read back in m_7378_. Renaming it loses the saved value.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Applied only if present, so an entry without it keeps the default texture "xcreeper".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first; the spawn procedure then gives the new host its GESTATION.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		XCreeperOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	public static void init() {
	}

	/**
	 * This starts from Mob.m_21552_ and overrides five values. Any attribute not named here keeps
	 * the base value.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		return builder;
	}
	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// The factor 1f leaves super's dimensions as they are for every pose.
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Moving, or a limb swing at or beyond ±0.15, picks the move loop. For example, a
			// swing of 0.2 plays "xcreeper.move" even when isMoving is false, while 0.1 with
			// no movement plays idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xcreeper.move"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xcreeper.idle"));
		}
		return PlayState.STOP;
	}
	/**
	 * This keeps the last animationprocedure value seen, so a newly set name resets the controller
	 * before it plays.
	 */
	String prevAnim = "empty";
	private PlayState procedurePredicate(AnimationState event) {
		// For example, with "leap" set and prevAnim "empty", the controller resets and plays it
		// once. Later calls skip the branch until it stops. If it still reads STOPPED right after
		// setAnimation, the field returns to "empty", prevAnim follows, and the next call takes
		// the else branch and returns STOP.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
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
		// The death-tick counter rises once per call, and the block runs only on the 20th. The
		// entity is removed first, then CloudDeathProcedure receives this entity's level and last
		// coordinates.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(),this.m_20185_(),this.m_20186_(),this.m_20189_());
		}
	}

	/**
	 * Reads the synced ANIMATION value. The predicates above read the animationprocedure field,
	 * not this, and setAnimation does not change that field.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers have a transition of 4, and they switch between each other through the
		// shared animationprocedure field.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
