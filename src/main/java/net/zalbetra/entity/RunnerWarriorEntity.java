/*
 * Defines a hostile mob animated with GeckoLib, built on vanilla and Forge entity hooks. Five
 * synced data keys hold a flag, an animation name, a texture name, a growth counter and a worker
 * flag; the texture, growth and worker values are saved and loaded with the entity. Most of its
 * targeting and combat goals run only while IsFriendlyProcedure approves the warrior itself, but
 * player targeting has no such gate. Two animation controllers share the animationprocedure field:
 * one loops idle or move clips while it is "empty", and the other plays a named clip once and then
 * clears it.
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
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.RunnerWarriorKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RunnerWarriorEntity extends Monster implements GeoEntity {

	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RunnerWarriorEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RunnerWarriorEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RunnerWarriorEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(RunnerWarriorEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(RunnerWarriorEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * This is a plain field, not a synced key. "empty" is the sentinel both predicates test to
	 * decide which controller drives the model.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet's contents are not read. The type comes from the registered RUNNER_WARRIOR entry.
	 */
	public RunnerWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.RUNNER_WARRIOR.get(), world);
	}

	public RunnerWarriorEntity(EntityType<RunnerWarriorEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		m_274367_(1.1f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A new entity starts with these values. m_7378_ also leaves them in place when a saved
		// key is absent. TEXTURE starts as "runner_warrior".
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "runner_warrior");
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
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities 1 to 5 go on f_21346_ and 6 to 10 on f_21345_, and within a selector a lower
		// number wins. Only this Player goal lacks the IsFriendlyProcedure gate, so players are
		// picked at priority 1 whatever that procedure returns.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each override ANDs the parent's check with IsFriendlyProcedure. The procedure is passed
		// this warrior, not the candidate, so the answer depends only on the warrior. A false
		// result fails both m_8036_ and m_8045_. The same pattern repeats for the Mob,
		// PathfinderMob, Monster, melee and leap goals.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			public boolean m_8036_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, false, false) {
			public boolean m_8036_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			public boolean m_8036_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Monster.class, false, false) {
			public boolean m_8036_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			// This ignores its argument and always returns 4.0, replacing the parent's per-target
			// value.
			protected double m_6639_(LivingEntity entity) {
				return 4.0;
			}

			public boolean m_8036_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// The stroll, look-around and float goals carry no IsFriendlyProcedure gate and run under
		// their own conditions.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			public boolean m_8036_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// The three sound ids are looked up in the Forge registry on each call rather than stored.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphliving"));
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphhurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphdeath"));
	}

	public boolean m_6469_(DamageSource source, float amount) {
		// Damage from this one DamageTypes key is refused with false before the parent sees it.
		// All other damage goes to super.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These key names must match the ones m_7378_ reads back.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("Dataworker", this.f_19804_.m_135370_(DATA_worker));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only if present. A tag holding only "Texture" therefore keeps growth
		// 0 and worker false from m_8097_.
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
		// The kill procedure runs after the parent's handling. It receives this warrior's level
		// and the warrior itself, not the entity passed in.
		RunnerWarriorKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// m_6210_ runs on every tick, after the parent's tick.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and overrides six attribute values. Each m_22268_ call
		// returns the builder, which is reassigned, so the last one is returned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.65);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 9);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22282_, 0.15);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Idle needs no movement and a limb swing strictly between -0.15 and 0.15. A still mob
			// at 0.1 gets the idle loop; at 0.2, or while moving, it gets the move loop. Any
			// non-"empty" animationprocedure returns STOP instead, leaving the procedure
			// controller alone.
			if ((!event.isMoving() && (event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Enters when a clip is named and either the controller has stopped (the clip finished) or
		// the name differs from prevAnim (a new request).
		if (!(animationprocedure.equals("empty")) && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)
				|| !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")) {
			// Resetting only on a changed name restarts a new clip from its first frame without
			// restarting one already playing.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// STOPPED means the one-shot clip is over. The field goes back to "empty", which hands
			// control back to the movement predicate.
			if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Trace for "attack": on the first frame prevAnim is "empty", so the controller resets and
		// plays it, and prevAnim becomes "attack". Later frames fall through with CONTINUE. When
		// it stops, the field clears and prevAnim is set to "empty" here.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	// After 20 death ticks the body is removed and a death cloud is spawned
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// super is not called, so this replaces the parent's death handling. The == test matches
		// on exactly one call, since the counter only grows.
		if (this.f_20919_ == 20) {
			this.m_142687_(RunnerWarriorEntity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * These read and write the synced ANIMATION key. Both predicates work from animationprocedure
	 * instead.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition. Each predicate returns STOP while the other's
		// case holds, so they take turns on the animationprocedure field.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the cache created once in the field initializer, which GeckoLib uses for this
		// entity's animation state.
		return this.cache;
	}

}
