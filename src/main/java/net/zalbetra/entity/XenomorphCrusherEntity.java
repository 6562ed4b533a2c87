/*
 * Defines a hostile GeckoLib-animated mob whose behaviour and looks depend on a few synced data
 * values and two animation controllers. Its targeting and combat goals, except the player-target
 * goal, are gated by IsFriendlyProcedure in both of their overridden checks. Texture, growth and
 * worker values get defaults at registration and are written to and read from NBT under fixed
 * keys. Both controllers read the animationprocedure field: while it is "empty" the movement
 * controller loops move or idle, and any other name hands over to the procedure controller, which
 * plays it once and then clears the field back to "empty".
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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.CrusherKillProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class XenomorphCrusherEntity extends Monster implements GeoEntity {
	/**
	 * Each key is registered against this class, and ids are handed out in registration order, so
	 * moving or inserting a key shifts the ones after it; only TEXTURE, DATA_growth and
	 * DATA_worker are persisted below, while SHOOT and ANIMATION are not saved.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(XenomorphCrusherEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(XenomorphCrusherEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(XenomorphCrusherEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(XenomorphCrusherEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(XenomorphCrusherEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Plain field, not synced data, and read by both animation predicates; the string "empty" is
	 * the sentinel meaning no one-shot animation is requested.
	 */
	public String animationprocedure = "empty";
	/**
	 * The packet's contents are ignored; the entity type is fetched from ZalbeTraModEntities, so
	 * that registry entry must already exist when a client spawns one.
	 */
	public XenomorphCrusherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.XENOMORPH_CRUSHER.get(), world);
	}

	public XenomorphCrusherEntity(EntityType<XenomorphCrusherEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor declared above needs a default registered here before any get or set
		// touches it; the five calls match the five keys one for one.
		this.f_19804_.m_135372_(SHOOT, false);
this.f_19804_.m_135372_(ANIMATION, "undefined");
this.f_19804_.m_135372_(TEXTURE, "crushertexture");
this.f_19804_.m_135372_(DATA_growth, 0);
this.f_19804_.m_135372_(DATA_worker, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is what lets the client side build the entity through the
		// PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target priorities run 1 to 5 with players first; this goal alone has no
		// IsFriendlyProcedure gate, so players are targeted whatever that procedure returns.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each override joins super's check and the procedure with &&, so IsFriendlyProcedure is
		// only called when the stock check already passed.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false){
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false){
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false){
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false){
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Combat goals sit on the other selector at priorities 6 to 10, with melee moving at 1.2
		// times base speed.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true){
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Returns a squared distance: 2.5 * 2.5 = 6.25, meaning a reach of 2.5 blocks.
				return 2.5 * 2.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5){
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphCrusherEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphCrusherEntity.this;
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
		// Returns false whatever the distance to the closest player.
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
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Keys written here must match the ones read in the load method below.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("Dataworker", this.f_19804_.m_135370_(DATA_worker));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key exists, so a tag without it keeps the default
		// registered earlier, for example texture "crushertexture" and growth 0.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		if (compound.m_128441_("Dataworker"))
			this.f_19804_.m_135381_(DATA_worker, compound.m_128471_("Dataworker"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the superclass handling and passes only this crusher's level and itself; the
		// other entity, score and damage source reach only super.
		CrusherKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder and overrides seven attribute values; each call returns
		// the builder, hence the reassignment chain.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.36);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 17);
		builder = builder.m_22268_(Attributes.f_22281_, 9);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
	private PlayState movementPredicate(AnimationState event) {
		// Any name other than "empty" returns STOP here, leaving the animation to the procedure
		// controller.
		if(this.animationprocedure.equals("empty")){
			// Plays move when the entity is moving or the limb swing lies outside the open range
			// -0.15 to 0.15; for example, a swing of 0.2 while standing still still picks move.
			if (this.animationprocedure.equals("empty")&&(event.isMoving() ||!(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
			}
			// This test is the exact complement of the one above, so idle plays only when not
			// moving with the swing strictly inside the range.
			if (this.animationprocedure.equals("empty")&&(!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
	return PlayState.STOP;
	}
/**
 * Name handled on the previous call; comparing against it tells a newly requested animation from
 * one already playing.
 */
String prevAnim = "empty";
	private PlayState procedurePredicate(AnimationState event) {
		// Because && binds tighter than ||, this enters when a named animation is set and the
		// controller has stopped, or when the name differs from prevAnim and is not "empty".
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
				// Resets only on a name change, so the same name seen again after it stops is not
				// restarted here.
				if (!this.animationprocedure.equals(prevAnim))
					event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					// Once the one-shot animation has finished, the field is cleared so the
					// movement controller takes over on its next call.
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			
		} else if (this.animationprocedure.equals("empty")) {
			// Clearing prevAnim means requesting the same name again later counts as a change and
			// forces a fresh reset.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Records the name after any clearing above; for example "attack" finishing sets the field
		// to "empty", so prevAnim becomes "empty" too.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}
	@Override
	protected void m_6153_() {
		// Counts up once per call, and the check uses == so the removal block runs a single time,
		// when the counter reaches 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			// The entity is removed first; the procedure afterwards still uses the level and the
			// coordinates it held when removed.
			this.m_142687_(XenomorphCrusherEntity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}
	/**
	 * Writes only the synced ANIMATION value; this does not change animationprocedure, which the
	 * controllers read.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION,animation);
	}
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition; movement and procedure are separate
		// controllers, and each predicate returns STOP when the other one should be driving the
		// animation.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// The same cache instance created at construction is returned on every call.
		return this.cache;
	}


}
