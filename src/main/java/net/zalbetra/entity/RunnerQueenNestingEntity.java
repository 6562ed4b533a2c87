/*
 * Defines a hostile mob with the same goals, sounds, drops, death removal and GeckoLib controllers
 * as the laying queen, but with no spawn or tick procedures and no sack flag. Its m_6075_ does not
 * copy the synced ANIMATION string into animationprocedure. As a result, the procedure controller
 * reacts only when code writes that public field directly. The texture name is the one value that
 * is both synced and saved.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModItems;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Monster animated through GeckoLib with two controllers. The texture name lives in synced entity
 * data and is written to saves.
 */
public class RunnerQueenNestingEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData
			.m_135353_(RunnerQueenNestingEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Synced animation name, "undefined" by default. No method of this class reads it except
	 * getSyncedAnimation.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData
			.m_135353_(RunnerQueenNestingEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(RunnerQueenNestingEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the one-shot animation the procedure controller plays. "empty" keeps the movement
	 * controller active instead.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet contents are ignored and the entity is always built from the registered
	 * RUNNER_QUEEN_NESTING type.
	 */
	public RunnerQueenNestingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.RUNNER_QUEEN_NESTING.get(), world);
	}

	/**
	 * Target of the packet constructor too, so both creation paths apply the same setup.
	 */
	public RunnerQueenNestingEntity(EntityType<RunnerQueenNestingEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 30;
		m_21557_(false);
		m_274367_(4.0F);
		m_21530_();
	}

	/**
	 * Registers the three synced keys with their starting values. TEXTURE defaults to
	 * "runnerqueen", which load keeps when the save has no "Texture" key.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "runnerqueen");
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

	/**
	 * The Player goal at priority 1 is unconditional. Priorities 2 to 5 and the melee goal at 6
	 * each require IsFriendlyProcedure to be true both to start and to continue. A false result
	 * therefore ends an ongoing chase or attack.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1,
				new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(2,
				new NearestAttackableTargetGoal(this, Animal.class, false, false) {
					public boolean m_8036_() {
						return (super.m_8036_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}

					public boolean m_8045_() {
						return (super.m_8045_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}
				});
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal(this, Mob.class, false, false) {
					public boolean m_8036_() {
						return (super.m_8036_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}

					public boolean m_8045_() {
						return (super.m_8045_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}
				});
		this.f_21346_.m_25352_(4,
				new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
					public boolean m_8036_() {
						return (super.m_8036_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}

					public boolean m_8045_() {
						return (super.m_8045_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}
				});
		this.f_21346_.m_25352_(5,
				new NearestAttackableTargetGoal(this, Monster.class, false, false) {
					public boolean m_8036_() {
						return (super.m_8036_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}

					public boolean m_8045_() {
						return (super.m_8045_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}
				});
		this.f_21345_.m_25352_(6,
				new MeleeAttackGoal(this, 1.2D, true) {
					// Fixed 9.0 for every target.
					protected double m_6639_(LivingEntity entity) {
						return 9.0D;
					}

					public boolean m_8036_() {
						return (super.m_8036_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}

					public boolean m_8045_() {
						return (super.m_8045_() && IsFriendlyProcedure.execute(RunnerQueenNestingEntity.this));
					}
				});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * One ROYAL_JELLY item is dropped after the inherited loot on every call.
	 */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		m_19983_(new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get()));
	}

	/**
	 * Each sound is fetched from the Forge registry by id on every call.
	 */
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:queennormal"));
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:queenhurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:queendeath"));
	}

	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key name "Texture" must match the read below, or the saved value is lost on load.
		compound.m_128359_("Texture", getTexture());
	}

	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A missing key leaves the default ("runnerqueen"), so tags without it still load.
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
	}

	public void m_6075_() {
		super.m_6075_();
		// Stops after m_6210_. Nothing here moves the synced ANIMATION into animationprocedure.
		m_6210_();
	}

	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.0F);
	}

	public static void init() {
	}

	/**
	 * Builds on Mob.m_21552_ with the same seven values the laying queen uses.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.8D);
		builder = builder.m_22268_(Attributes.f_22276_, 240.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 15.0D);
		builder = builder.m_22268_(Attributes.f_22281_, 16.0D);
		builder = builder.m_22268_(Attributes.f_22277_, 28.0D);
		builder = builder.m_22268_(Attributes.f_22278_, 0.9D);
		builder = builder.m_22268_(Attributes.f_22282_, 0.4D);
		return builder;
	}

	/**
	 * Example: standing still with a limb swing of -0.1 picks idle, and -0.2 picks move. A pending
	 * procedure animation makes this controller return STOP.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Idle only while standing still with almost no limb swing
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Holds the name seen on the previous procedure-predicate call, so a change of name forces a
	 * reset.
	 */
	String prevAnim = "empty";

	/**
	 * A pending name is set again when the controller has stopped or the name has changed, with a
	 * reset only on a change. When the controller is still STOPPED after setting, the field is
	 * cleared to "empty" and prevAnim follows it. With "empty", the predicate records that and
	 * returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!this.animationprocedure.equals("empty")
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| ((!this.animationprocedure.equals(this.prevAnim)) && (!this.animationprocedure.equals("empty")))) {
			if (!this.animationprocedure.equals(this.prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			this.prevAnim = "empty";
			return PlayState.STOP;
		}
		this.prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		this.f_20919_++;
		// Equality with 20 makes the removal, m_21226_ and the cloud procedure happen exactly
		// once, on the twentieth call.
		if (this.f_20919_ == 20) {
			m_142687_(Entity.RemovalReason.KILLED);
			m_21226_();
			CloudDeathProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_());
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Only the synced string changes. In this class it does not affect animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers with a transition length of 4 ticks each. Movement reacts to "empty" and
		// procedure to any other name.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
