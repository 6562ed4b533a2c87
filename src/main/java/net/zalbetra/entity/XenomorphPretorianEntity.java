/*
 * Defines a hostile monster animated with GeckoLib. It carries synced texture, animation, growth
 * and shoot values, and its target and melee goals are gated by a friendliness check. The texture
 * and growth values are saved to and restored from NBT under "Texture" and "Datagrowth". Two
 * animation controllers share the public animationprocedure string: while it is "empty" the
 * movement controller loops idle or move clips, and once it names a clip the procedure controller
 * plays that clip once and then sets the string back to "empty". Kills and the end of death are
 * handed to external procedures, which receive the level and either this entity or its
 * coordinates.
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
import net.zalbetra.procedures.PraetorianKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class XenomorphPretorianEntity extends Monster implements GeoEntity {
	/**
	 * Four synced-data keys are registered against this class: a boolean, two strings and an
	 * integer. Their starting values are set in m_8097_, and only TEXTURE and DATA_growth are
	 * written to NBT.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(XenomorphPretorianEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(XenomorphPretorianEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(XenomorphPretorianEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(XenomorphPretorianEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Per-instance GeckoLib animation state, handed out unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * The name of a one-shot animation to play. The value "empty" means none is pending, so the
	 * movement controller runs; any other value stops that controller and lets procedurePredicate
	 * play the named clip.
	 */
	public String animationprocedure = "empty";

	/**
	 * This constructor takes the Forge spawn message delivered by the packet built in m_5654_, and
	 * it always uses the registered praetorian type.
	 */
	public XenomorphPretorianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.XENOMORPH_PRAETORIAN.get(), world);
	}

	public XenomorphPretorianEntity(EntityType<XenomorphPretorianEntity> type, Level world) {
		super(type, world);
		f_21364_ = 8;
		m_21557_(false);
		m_274367_(1f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults apply until m_7378_ loads saved values. An entity saved without the keys
		// keeps "praetorian" and 0.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "praetorian");
		this.f_19804_.m_135372_(DATA_growth, 0);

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
		// Targeting goals go into f_21346_ and behaviour goals into f_21345_. Players at priority
		// 1 are the only targets with no extra condition.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each gated goal can start or keep running only when its own check passes and
		// IsFriendlyProcedure returns true. That procedure is given this praetorian, not the
		// candidate target, so it tests the attacker's state.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// The melee goal chases at speed 1.2, and the true flag keeps it pursuing a target it
		// cannot see. It shares the same friendliness gate.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			// fixed squared attack reach
			@Override
			protected double m_6639_(LivingEntity entity) {
				// 2.5 squared gives 6.25, which is compared with the squared distance, so the
				// reach stays 2.5 blocks whatever the target's size.
				return 2.5 * 2.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = XenomorphPretorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Wandering, looking around and floating come last, with the highest priority numbers.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// never despawns when far from players
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// The sound is looked up in the Forge registry by name on every call instead of being
		// cached.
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
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The growth value is read straight from synced data because it has no getter.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only if its key exists, so a partial tag leaves the other value
		// at its default.
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	// runs the kill procedure whenever this entity is credited with a kill
	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The super call runs first, so the base kill handling finishes before the procedure gets
		// the level and this entity.
		PraetorianKillProcedure.execute(m_9236_(), this);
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

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 0.3);
		return builder;
	}

	/**
	 * Runs only while no procedure animation is pending. With limb swing 0.1 and no movement the
	 * idle loop plays, while a swing of 0.2 or any movement plays the move loop.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}

			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * The animationprocedure value seen on the previous call of procedurePredicate, used to notice
	 * when a new clip has been requested.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Example: set "attack" while prevAnim is "empty". The second clause holds, so the
		// controller resets and plays the clip once, and prevAnim becomes "attack". While it runs,
		// neither branch matches and CONTINUE keeps it going. Once it stops, the first clause
		// holds, the string returns to "empty" and prevAnim follows. The next call takes the else
		// branch and returns STOP.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty"))) {
			if (!(this.animationprocedure.equals(prevAnim)))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	// removes the body 20 ticks after death and spawns the death cloud
	@Override
	protected void m_6153_() {
		// The counter rises once per call. Testing for equality with 20 makes the removal, the
		// m_21226_ call and the cloud spawn at the entity's current coordinates run exactly once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(XenomorphPretorianEntity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * This reads the synced ANIMATION string. Neither animation predicate reads it, and
	 * setAnimation leaves animationprocedure unchanged.
	 */
	public String getSyncedAnimation() {
	return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
	this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers run side by side with a transition of 4 ticks. movementPredicate
		// returns STOP whenever a procedure clip is pending, so only one of them animates at a
		// time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
