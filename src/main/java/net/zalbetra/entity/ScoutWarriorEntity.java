/*
 * Defines a Monster whose model is animated through GeckoLib and whose state lives in synched
 * entity data: a texture name, an animation name and two extra values, with the texture and those
 * two values also written to and read from the saved CompoundTag. Target goals pick players
 * outright, but animals, mobs, pathfinders and monsters only while IsFriendlyProcedure.execute
 * returns true, and the melee goal is gated the same way. Two animation controllers share the
 * animationprocedure field: one loops movement clips while it is "empty", and the other plays the
 * named clip once and sets it back to "empty". Death ends on the twentieth call of the death
 * override, which removes the entity and passes its position to CloudDeathProcedure.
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
import net.zalbetra.procedures.ScoutWarriorKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScoutWarriorEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ScoutWarriorEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ScoutWarriorEntity.class,
			EntityDataSerializers.f_135030_);

	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ScoutWarriorEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * GeckoLib keeps this instance's animation state here, and getAnimatableInstanceCache hands
	 * back this same object.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;

	/**
	 * Name of a one-shot clip for the procedure controller; "empty" means none, which lets the
	 * movement controller play, and it is restored once the clip has stopped.
	 */
	public String animationprocedure = "empty";

	/**
	 * Builds the entity from a spawn message by delegating with the type held in
	 * ZalbeTraModEntities.SCOUT_WARRIOR; nothing is read from the packet.
	 */
	public ScoutWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SCOUT_WARRIOR.get(), world);
	}

	public ScoutWarriorEntity(EntityType<ScoutWarriorEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
	m_274367_(0.6f);
		
		m_21530_();
	}

	/**
	 * Every accessor used elsewhere, including DATA_growth and DATA_worker declared lower in the
	 * class, gets its starting value here, and that value remains when a loaded tag lacks the
	 * matching key.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "batxenowarrior");
this.f_19804_.m_135372_(DATA_growth, 0);
this.f_19804_.m_135372_(DATA_worker, false);

	}
	/**
	 * Writes through the synched TEXTURE accessor; this is also the value saved under "Texture".
	 */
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

	/**
	 * Five target goals go into f_21346_, and the melee, stroll, look and float goals go into
	 * f_21345_, each with its own number from 1 to 9.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The player target goal has no IsFriendlyProcedure check, unlike the four target goals
		// and the melee goal after it.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each anonymous subclass ANDs both overridden checks with IsFriendlyProcedure.execute on
		// this entity, so the goal neither starts nor continues while the procedure returns false;
		// because && short-circuits, the procedure runs only after the superclass check has
		// passed.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.5 * 2.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWarriorEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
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

	/**
	 * Returns false for every distance.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Each call looks the sound up again in the Forge sound registry by its xenomorph_types
	 * resource location.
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

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage whose source matches this one DamageTypes key is refused with false before the
		// superclass sees it; all other damage goes through unchanged.
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	/**
	 * Saves the texture string and the two extra synched values under "Texture", "Datagrowth" and
	 * "Dataworker", the same keys the read method below looks for.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("Dataworker", this.f_19804_.m_135370_(DATA_worker));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only if present, so a tag written without it keeps the starting
		// value from the synched-data setup, for example "batxenowarrior" for the texture.
		if (compound.m_128441_("Texture")) {
			setTexture(compound.m_128461_("Texture"));
		}
		if (compound.m_128441_("Datagrowth")) {
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		}
		if (compound.m_128441_("Dataworker")) {
			this.f_19804_.m_135381_(DATA_worker, compound.m_128471_("Dataworker"));
		}
	}

	/**
	 * After the superclass handling, each call runs ScoutWarriorKillProcedure with this entity's
	 * level and the entity itself.
	 */
	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		ScoutWarriorKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
		
	}

	/**
	 * Starts from Mob.m_21552_() and sets six attribute values on it; each m_22268_ call returns
	 * the builder, which is kept for the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.52);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 34);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
	/**
	 * Acts only while animationprocedure is "empty"; any other name returns STOP, so the procedure
	 * controller alone drives the model.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// The test passes when the body is still (not moving, with limb swing strictly between
			// -0.15 and 0.15) or when m_20096_() is false. A false m_20096_() picks scout.fly even
			// while moving; otherwise idle plays. For example, a limb swing of 0.1 with no
			// movement gives idle, while 0.2 with m_20096_() true falls through to move.
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || !this.m_20096_()) {
				if (!this.m_20096_()) {
					return event.setAndContinue((RawAnimation.begin().thenLoop("scout.fly")));
				}
				
				return event.setAndContinue((RawAnimation.begin().thenLoop("xenomorphdrone.idle")));
			}
			
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Name the procedure controller saw on its last call, used to detect a new request; it is
	 * "empty" while that controller is idle.
	 */
	String prevAnim = "empty";

	/**
	 * Plays animationprocedure once. Tracing a request named "attack" from idle: it differs from
	 * prevAnim "empty", so the controller is reset and the clip set, prevAnim becomes "attack",
	 * and CONTINUE keeps it running. Later calls with the same name and a running controller skip
	 * both branches and return CONTINUE. Once the controller reports STOPPED, the clip is set
	 * again, and if it is still stopped the field falls back to "empty". The next call then sets
	 * prevAnim to "empty" and returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty")))) {
			// Resetting on a name change lets a new request cut into a clip that is still playing.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// A controller still STOPPED right after setAnimation ends the request: the field goes
			// back to "empty" and the controller is reset ready for the next name.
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
	 * Replaces the superclass death handling: f_20919_ counts calls, and the equality test makes
	 * the removal block run once, on the twentieth call.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(ScoutWarriorEntity.RemovalReason.KILLED);
			this.m_21226_();
			// The position is read after removal and passed, with the level, to
			// CloudDeathProcedure.
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synched ANIMATION value; the two animation predicates use the animationprocedure
	 * field instead.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Registers both controllers on this entity with a transition length of 4; GeckoLib calls each
	 * predicate to decide what its controller plays.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}
/**
 * Although declared after the other accessors, these two are still created during static
 * initialization, before any instance runs the synched-data setup that uses them.
 */
public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(ScoutWarriorEntity.class, EntityDataSerializers.f_135028_);
public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(ScoutWarriorEntity.class, EntityDataSerializers.f_135035_);
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
}
}
