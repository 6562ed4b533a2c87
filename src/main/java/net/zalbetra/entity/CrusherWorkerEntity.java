/*
 * Defines a hostile monster animated with GeckoLib, whose behaviour is split between built-in AI
 * goals and external procedures. Synced keys hold texture, animation and several growth, cooldown
 * and tunneling values. They are registered with defaults, written to and read back from the save
 * tag, and changed by procedures that run on each base tick, on kills and at the end of the death
 * animation. Most attack and leap goals run only while IsFriendlyProcedure approves this entity.
 * Two animation controllers share the animationprocedure field: movement loops idle or move while
 * it is "empty", and procedure plays a named one-shot animation and then clears the field.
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
import net.zalbetra.procedures.CrusherWorkerKillProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.XenomorphWorkerOnEntityTickUpdateProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CrusherWorkerEntity extends Monster implements GeoEntity {
	/**
	 * Each key is created once for the class through SynchedEntityData, and it must be given a
	 * default in the data setup method below before it is read or written.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
			EntityDataSerializers.f_135030_);

	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
		EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ResinCooldown = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
		EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_TunnelCooldown = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
		EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunneling = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
		EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunnelingup = SynchedEntityData.m_135353_(CrusherWorkerEntity.class,
		EntityDataSerializers.f_135035_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation requested for the procedure controller, or "empty" for none. It
	 * is a plain field, not a synced key, and procedurePredicate sets it back to "empty" once the
	 * animation stops.
	 */
	public String animationprocedure = "empty";

	public CrusherWorkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Resolves the registered entity type and delegates, so an entity built from a spawn
		// packet goes through the same setup as the normal constructor.
		this(ZalbeTraModEntities.CRUSHER_WORKER.get(), world);
	}

	public CrusherWorkerEntity(EntityType<CrusherWorkerEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		// Registers every synced key with its starting value. The load method below replaces these
		// defaults only for keys present in the tag.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "crushertexture");

		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_ResinCooldown, false);
		this.f_19804_.m_135372_(DATA_TunnelCooldown, false);
		this.f_19804_.m_135372_(DATA_tunneling, false);
		this.f_19804_.m_135372_(DATA_tunnelingup, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn packet, which pairs with the constructor above that takes a
		// PlayMessages.SpawnEntity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence when goals compete. Player targeting at priority 1 is the
		// only target goal without an IsFriendlyProcedure gate. The gates at 2 to 5 test this
		// entity rather than the candidate target, so they switch all those target types on or off
		// together.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() 	{
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() 	{
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() 	{
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() 	{
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Movement goals go into the second selector. The melee goal moves at 1.2 times speed, and
		// the true flag makes it keep chasing a target it cannot see.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is given squared: 2.5 * 2.5 = 6.25, so a target within 2.5 blocks is in
				// range.
				return 2.5D * 2.5D;
			}
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() 	{
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		// Leap strength is 0.5, gated like the melee goal. Strolling, looking around and floating
		// run without the gate.
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() 	{
				Entity entity = CrusherWorkerEntity.this;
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
		// Returning false for every distance means distance to players never makes this entity
		// eligible for despawning.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up in the Forge registry by id on every call rather than cached.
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
		// Only the texture and the five growth, cooldown and tunneling values are saved. SHOOT,
		// ANIMATION and animationprocedure fall back to their defaults after a reload.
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
		// Each key is checked before it is read. For example, a tag without Datagrowth leaves
		// growth at the default 0 instead of overwriting it.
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
		// Runs after the superclass has handled the kill, passing this entity's level and the
		// entity itself to the kill procedure.
		super.m_5993_(entity, score, damageSource);
		CrusherWorkerKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Every base tick runs the shared worker tick procedure on the current level, and m_6210_
		// is then called again on each tick.
		XenomorphWorkerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// A scale factor of 1 keeps the superclass dimensions for every pose.
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and overrides seven attributes. The builder is
		// returned unbuilt, so callers can add to it or build it.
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

	// ANIMATIONS

	private PlayState movementPredicate(AnimationState event) {
		// Gives way to the procedure controller whenever a named animation is pending. Example:
		// standing still with a limb swing of 0.1 falls inside (-0.15, 0.15) and loops idle, while
		// a swing of 0.2 or any movement loops move.
		if (this.animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Last procedure name this controller saw. Comparing against it detects a newly requested
	 * animation.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Trace for "attack" after "empty": the names differ, so the controller is reset, the
		// animation is set and prevAnim becomes "attack". On later frames with the same name and a
		// running controller, neither branch applies, and CONTINUE keeps it playing. When the
		// controller reports STOPPED, the first clause applies again. If the controller is still
		// STOPPED after the animation is set, the field is cleared to "empty" and the controller
		// is reset. The next frame then takes the else branch and returns STOP.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty"))) {
			// The reset happens only when the name differs from the previous frame's, so a newly
			// named animation starts fresh.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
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

	@Override
	protected void m_6153_() {
		// Counts death-animation ticks. The equality test fires only when the counter reaches 20,
		// so removal, m_21226_ and the cloud procedure at the entity's current position run once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}


	/**
	 * Reads the synced ANIMATION string. This getter and the setter below touch only that key,
	 * never animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 4. Movement returns STOP while a procedure
		// animation is pending, and procedure returns STOP once the field is "empty", so the two
		// take turns driving the model.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
