/*
 * Defines a hostile Monster that GeckoLib animates, with its own AI goals, sounds, attributes and
 * death handling. Eight synced data entries hold the texture, an animation name, a growth counter
 * and four boolean flags. Each entry gets a default on registration, is written to NBT under a
 * fixed key and is read back only when that key is present. Most combat goals run only while
 * IsFriendlyProcedure returns true for the worker itself. Interaction, kills and each tick hand
 * off to procedure classes. Two animation controllers split playback: looping movement runs while
 * the plain animationprocedure field is "empty", and a one-shot runs while it names an animation.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.zalbetra.procedures.MushroomShearProcedure;
import net.zalbetra.procedures.MycelioWorkerKillProcedure;
import net.zalbetra.procedures.XenomorphWorkerOnEntityTickUpdateProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MyceliomorphWorkerEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Synced string entry, defaulting to "undefined", reached through getSyncedAnimation and
	 * setAnimation. The animation predicates in this class read the animationprocedure field
	 * instead.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class,
    		EntityDataSerializers.f_135030_);
	/**
	 * Growth counter and four flags. These are saved as "Datagrowth", "DataResinCooldown",
	 * "DataTunnelCooldown", "Datatunneling" and "Datatunnelingup".
	 */
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ResinCooldown = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_TunnelCooldown = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunneling = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunnelingup = SynchedEntityData.m_135353_(MyceliomorphWorkerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Holds the per-instance GeckoLib animation state handed out by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the one-shot animation to play, with "empty" meaning none. It is a plain field, not
	 * synced data, and procedurePredicate sets it back to "empty" once the one-shot finishes.
	 */
	public String animationprocedure = "empty";

	/**
	 * Takes no data from the packet and builds the entity from the registered MYCELIOMORPH_WORKER
	 * type.
	 */
	public MyceliomorphWorkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.MYCELIOMORPH_WORKER.get(), world);
	}

	public MyceliomorphWorkerEntity(EntityType<MyceliomorphWorkerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(1f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		// Gives each of the eight accessors declared above a starting value. The texture starts as
		// "myceliomorph", the growth counter as 0 and every flag as false.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "myceliomorph");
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
    	return  this.f_19804_.m_135370_(TEXTURE);
    }

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Produces Forge's spawn packet, of the PlayMessages.SpawnEntity type that the first
		// constructor accepts.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target goals use lower numbers for higher priority. The player goal at 1 has no extra
		// gate, while goals 2 to 5 also require IsFriendlyProcedure to return true, both to start
		// and to continue.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				// The worker itself, not the candidate target, is passed to the procedure. The
				// check therefore turns the whole goal on or off according to the worker's own
				// state.
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Animal, Monster and PathfinderMob are all subclasses of Mob, so this goal already covers
		// the creatures that goals 4 and 5 look for, and at higher priority.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Chases at speed factor 1.2. The true argument keeps the goal following a target it can
		// no longer see.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// A constant 4.0 is returned for every target, so target size has no effect on
				// this value.
				return 4.0;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Wandering has no IsFriendlyProcedure gate, so it still runs when the procedure returns
		// false.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Looking around and floating are also ungated.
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
		// Each call looks the sound up in the Forge registry by its namespaced id; no reference is
		// cached.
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
		// Damage of type f_268671_ is refused here with false, so the base class never processes
		// it.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}
	
	@Override
	public void m_7380_(CompoundTag compound) {
		// Save and load must use identical key strings. Renaming a key here alone would make
		// existing saves fall back to the defaults.
		super.m_7380_(compound);
		compound.m_128359_("Texture", getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("DataResinCooldown", this.f_19804_.m_135370_(DATA_ResinCooldown));
		compound.m_128379_("DataTunnelCooldown", this.f_19804_.m_135370_(DATA_TunnelCooldown));
		compound.m_128379_("Datatunneling", this.f_19804_.m_135370_(DATA_tunneling));
		compound.m_128379_("Datatunnelingup", this.f_19804_.m_135370_(DATA_tunnelingup));
	}

    @Override
	public void m_7378_(CompoundTag compound) {
    	super.m_7378_(compound);
		// Each value is restored only when its key exists. A tag without "Datagrowth", for
		// example, leaves the growth counter at its default of 0.
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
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
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result comes from the level's m_5776_ flag and is fixed before anything else runs.
		// The super call's result is discarded, and the shear procedure cannot change what is
		// returned.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		 // The procedure receives the level, the worker's position, the worker itself and the
		 // interacting player.
		 MushroomShearProcedure.execute(world, x, y, z, entity, sourceentity);
		 return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the base handling with the level and this worker; the victim and damage
		// source are not passed on.
		MycelioWorkerKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The shared worker tick procedure runs after the base tick and before m_6210_.
		XenomorphWorkerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder and overrides six attributes. Each m_22268_ call returns
		// the builder, which is reassigned at every step.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 35);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22282_, 0.15);
		return builder;
	}

	/**
	 * Example: with animationprocedure "empty", not moving and a limb swing of 0.1, the idle loop
	 * plays; a swing of 0.2 or actual movement plays the move loop. Any other animationprocedure
	 * value returns STOP, which leaves the procedure controller alone in charge.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
		}
		return PlayState.STOP;
	}
	
	/**
	 * Holds the animationprocedure value from the previous call so that a newly requested
	 * animation can be detected.
	 */
	String prevAnim = "empty";
    private PlayState procedurePredicate(AnimationState event) {
		// Enters when a one-shot is requested and the controller has stopped, or when a non-empty
		// name differs from prevAnim. While the same animation is still playing, neither test
		// holds and the method falls through to CONTINUE.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| !animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty")) {
			// Resets only when the name changes. When a finished one-shot is re-entered under the
			// same name, it is not restarted from scratch here.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// When the one-shot has finished, the field returns to "empty". The prevAnim store below then keeps
			// "empty" in prevAnim, and the next call returns STOP.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// With nothing requested, the method records "empty" and stops the controller, so the
			// movement controller takes over.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// The counter grows on each call. The equality test means removal, m_21226_ and the cloud
		// happen only on the call where it reaches exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			// The entity's position is still readable after the removal call, so the cloud appears
			// where the worker was.
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}
	
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition. Because each predicate returns STOP when the
		// other's case applies, only one drives the model at a time.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
