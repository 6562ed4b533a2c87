/*
 * Defines a hostile GeckoLib-animated monster whose targeting, melee, leap and default skin are
 * set up here, while friend checks, kill effects and a death cloud are handed to procedure
 * classes. Four values are kept in synced entity data with defaults, and texture and growth are
 * also written to and read back from the saved tag. The AI registers an unconditional player
 * target plus several targets and actions that run only while IsFriendlyProcedure returns true for
 * this entity. Two animation controllers split the work: a movement loop runs while the
 * animationprocedure field is "empty", and a one-shot controller plays any other name stored
 * there.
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
import net.zalbetra.procedures.CrusherPraetorianKillProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CrusherPraetorianEntity extends Monster implements GeoEntity {
	/**
	 * Synced entries are registered against this class and get their defaults in m_8097_, which
	 * must run before any getter or setter reads them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CrusherPraetorianEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CrusherPraetorianEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CrusherPraetorianEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(CrusherPraetorianEntity.class,
			EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Plain per-instance field read by both animation predicates; "empty" means no one-shot
	 * animation is pending, and it is separate from the synced ANIMATION entry.
	 */
	public String animationprocedure = "empty";

	/**
	 * Spawn-packet constructor; it builds the entity from the registered CRUSHER_PRAETORIAN type
	 * and the given level.
	 */
	public CrusherPraetorianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.CRUSHER_PRAETORIAN.get(), world);
	}

	public CrusherPraetorianEntity(EntityType<CrusherPraetorianEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(1f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults: SHOOT false, ANIMATION "undefined", TEXTURE "crusherwarrior", growth 0; these
		// hold until a setter or a loaded tag replaces them.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "crusherwarrior");
		this.f_19804_.m_135372_(DATA_growth, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Spawn packet comes from NetworkHooks, which pairs with the PlayMessages.SpawnEntity
	 * constructor above.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities run 1 to 10 across both selectors, lower numbers first; only this player
		// target is not gated by IsFriendlyProcedure.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each gated goal overrides both the start check m_8036_ and the continue check m_8045_,
		// so a false from IsFriendlyProcedure both blocks starting and stops a running goal.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}

		});
		// Melee with speed 1.2 and true as the third argument; m_6639_ is overridden to return 9
		// for every target, whatever its size.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			protected double m_6639_(LivingEntity entity) {
				return (double) (9);
			}

			@Override
			public boolean m_8036_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Strolling and looking around are not gated, so the entity still wanders when the friend
		// check fails.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		// Leap with a float of 0.5, gated by the same friend check as the melee goal.
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = CrusherPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = CrusherPraetorianEntity.this;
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
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call builds a new ResourceLocation and looks the sound up in the Forge registry; an
		// id that is not registered goes to the registry's own lookup handling.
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
		// Saved under "Texture" and "Datagrowth"; m_7378_ reads the same keys, so renaming one
		// side breaks reloading.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present, so a tag without it keeps the default from
		// m_8097_, for example "crusherwarrior" or growth 0.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		// The base handling runs first, then CrusherPraetorianKillProcedure gets this entity's
		// level and the entity itself.
		super.m_5993_(entity, score, damageSource);
		CrusherPraetorianKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Calls m_6210_ on every tick after the base update.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// A scale factor of 1 returns dimensions equal to the base ones for every pose.
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	public static void init() {

	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base builder and overrides seven attributes; each m_22268_ result is
		// reassigned so the chain keeps one builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 110);
		builder = builder.m_22268_(Attributes.f_22284_, 22);
		builder = builder.m_22268_(Attributes.f_22281_, 13);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.8);
		builder = builder.m_22268_(Attributes.f_22282_, 1.5);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Idle needs no movement and a limb swing strictly between -0.15 and 0.15; a swing of
			// 0.1 plays "xenomorphdrone.idle", while 0.2 or any movement plays
			// "xenomorphdrone.move".
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		// Any pending one-shot name stops this controller, leaving the pose to procedurePredicate.
		return PlayState.STOP;
	}

	/**
	 * Name played on the previous evaluation, compared with animationprocedure to tell when a new
	 * request needs a reset.
	 */
	String prevAnim = "empty";
	/**
	 * Plays the one-shot animation named by animationprocedure in place of movement. Because &&
	 * binds tighter than ||, it enters the first branch when a name is set and the controller has
	 * stopped, or when a name is set that differs from prevAnim. Once the animation finishes, the
	 * field returns to "empty" so movementPredicate takes over again.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")) {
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
		// Counts death ticks; the equality test means the removal block runs once, on the 20th
		// call, and not on later calls.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			// The death cloud is placed at the entity's current x, y and z after removal.
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}
	/**
	 * Reads the synced ANIMATION entry, which the predicates do not read; they use the
	 * animationprocedure field.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition, and their predicates split on whether
		// animationprocedure is "empty", so one plays while the other returns STOP.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the cache created once at construction, so every call gives GeckoLib the same
		// instance.
		return this.cache;
	}
}
