/*
 * Defines a monster with GeckoLib animation, synced texture and growth values, and a goal set of
 * targeting plus melee attack. Player targeting is always active, but the animal, mob, pathfinder
 * and monster targeting goals and the melee goal each run only while IsFriendlyProcedure returns
 * true for this entity. The texture and growth values survive saving under the "Texture" and
 * "Datagrowth" keys. The public animationprocedure string is shared by both animation predicates:
 * while it reads "empty" the movement controller loops move or idle clips, otherwise the procedure
 * controller plays the named clip once and then clears it back to "empty". Dying runs a 20-tick
 * countdown that ends in removal and CloudDeathProcedure at the entity's position.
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
import net.zalbetra.procedures.RunnerpretoriankillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RunnerPraetorianEntity extends Monster implements GeoEntity {
	/**
	 * Synced accessors; each is given its starting value in m_8097_ ("undefined" animation,
	 * "crusher_quad" texture, growth 0, SHOOT false).
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RunnerPraetorianEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RunnerPraetorianEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RunnerPraetorianEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(RunnerPraetorianEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Shared with both animation predicates; "empty" is the sentinel meaning no one-shot clip is
	 * requested, and procedurePredicate writes it back once a clip finishes.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is ignored; the type comes from the ZalbeTraModEntities registry so client-side
	 * spawns build the same entity as the server.
	 */
	public RunnerPraetorianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.RUNNER_PRAETORIAN.get(), world);
	}

	public RunnerPraetorianEntity(EntityType<RunnerPraetorianEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 7;
		m_21557_(false);
		m_274367_(2.0F);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "crusher_quad");
		this.f_19804_.m_135372_(DATA_growth, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	/**
	 * Reads the synced TEXTURE value, so both sides see whatever setTexture or loading last
	 * stored.
	 */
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
		// Player targeting has no IsFriendlyProcedure check, so it stays active whatever that
		// procedure returns.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each of the following target goals repeats the same guard on both its start check and
		// its continue check, so a target already chosen is also dropped once IsFriendlyProcedure
		// turns false.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		// Lower priority number than the stroll, look and float goals, so melee is tried first
		// among these movement goals.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			// Returns a fixed 2.5 * 2.5 = 6.25 whatever the target's size.
			protected double m_6639_(LivingEntity entity) {
				return 2.5 * 2.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerPraetorianEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, including players arbitrarily far away.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Looked up by key on every call rather than cached.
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

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of the DamageTypes.f_268671_ kind is refused outright, without reaching the
		// parent and without any hurt handling.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Growth is stored as an int under "Datagrowth", the same key m_7378_ reads back.
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked before reading, so a tag lacking one keeps the default from m_8097_
		// (for example a missing "Texture" leaves "crusher_quad").
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the parent's handling, with this entity's level and the entity itself.
		RunnerpretoriankillProcedure.execute(m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called on every invocation, after the parent's own work.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A factor of 1f leaves the parent's dimensions for every pose unchanged.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides seven attributes; each m_22268_ call returns the
		// builder, which is reassigned in turn.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.75);
		builder = builder.m_22268_(Attributes.f_22276_, 90);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 0.25);
		return builder;
	}

	/**
	 * Takes over only while animationprocedure is "empty"; the limb swing band means a swing of
	 * 0.2 picks the move loop even when isMoving is false, while 0.1 with no movement picks idle.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty") && (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
		}
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
		}
		// Stopping here leaves the "procedure" controller as the only one animating while a named
		// clip is requested.
		return PlayState.STOP;
	}

	/**
	 * The clip name seen on the previous call, used to detect when animationprocedure has switched
	 * to a new clip.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			// Resetting only on a name change lets a new clip interrupt the old one from its
			// start, while the same name is not restarted.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Clearing prevAnim means the next requested clip, even one with the same name as the
			// last, counts as a change and gets a reset.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		// Counts calls; the == test makes the removal block run once, on the 20th call.
		++this.f_20919_;
		if (this.f_20919_ == (20)) {
			// Removal with KILLED comes before m_21226_ and CloudDeathProcedure, which receives
			// the position read right after removal.
			this.m_142687_(RunnerPraetorianEntity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synced ANIMATION value; the shown predicates use the local animationprocedure
	 * field instead, so setting ANIMATION alone does not start a clip.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition; "movement" loops the move and idle clips, and
		// "procedure" plays the named one-shots.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}


}
