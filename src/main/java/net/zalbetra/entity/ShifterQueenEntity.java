/*
 * A hostile GeckoLib-animated mob with four synced values: a shoot flag, an animation name, a
 * texture name and a growth counter. Texture and growth are also saved to and loaded from the
 * entity tag. Players are targeted unconditionally, while the other target goals and the melee
 * goal run only while IsFriendlyProcedure returns true for this entity. Incoming damage first
 * triggers ShifterDodgeProcedure and is then filtered before reaching the superclass. Two
 * animation controllers share the animationprocedure field: a non-"empty" name is played once by
 * the procedure controller and reset to "empty" when it stops, which hands control back to the
 * movement loop.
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
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModItems;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.ShifterDodgeProcedure;
import net.zalbetra.procedures.ShifterQueenKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShifterQueenEntity extends Monster implements GeoEntity {

	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ShifterQueenEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * This synced name is separate from animationprocedure: getSyncedAnimation and setAnimation
	 * use it, but both animation predicates read only the plain field.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ShifterQueenEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ShifterQueenEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Stored in the entity tag under "Datagrowth".
	 */
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(ShifterQueenEntity.class,
			EntityDataSerializers.f_135028_);
	
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;

	/**
	 * "empty" means no one-shot animation is pending; any other value is played once by
	 * procedurePredicate, which writes "empty" back when the clip stops.
	 */
	public String animationprocedure = "empty";

	

	/**
	 * The packet's contents are not read; it only builds an instance of the registered
	 * SHIFTER_QUEEN type.
	 */
	public ShifterQueenEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SHIFTER_QUEEN.get(), world);
	}

	public ShifterQueenEntity(EntityType<ShifterQueenEntity> type, Level world) {
		super(type, world);
		f_21364_ = 30;
		m_21557_(false);
		m_274367_(3);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Pairs each of the four accessors with its starting value, so a fresh entity has texture
		// "shifterqueennoegg" and growth 0 until a saved tag overrides them.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "shifterqueennoegg");
		this.f_19804_.m_135372_(DATA_growth, 0);

	}

	/**
	 * Writes through the synced accessor, so load and any other caller share one stored value.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet, the kind of message the PlayMessages.SpawnEntity constructor
		// accepts.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 is the only target goal without the IsFriendlyProcedure check.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Both overridden checks require the superclass result and IsFriendlyProcedure on this
		// entity to be true, so a false result both blocks the goal from starting and ends it if
		// it is running.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Animal, Mob, PathfinderMob and Monster overlap; a lower priority number is tried first.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});

		// Carries the same IsFriendlyProcedure gate as the gated target goals, so this melee goal
		// is also controlled by that procedure.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The target argument is ignored; every target gets a fixed 16.0.
				return 16.0;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ShifterQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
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
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Runs after the superclass drops, adding one stack of a single ROYAL_JELLY.
		this.m_19983_(new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get()));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:queennormal"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queenhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("xenomorph_types:queendeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs before any filtering, so even hits rejected below still trigger the dodge
		// procedure.
		ShifterDodgeProcedure.execute(m_9236_(),this);
		// Returning false for an arrow or either listed damage type skips the superclass entirely,
		// so these hits deal no damage.
		if (source.m_7640_() instanceof AbstractArrow)
			return false;
		if (source.m_276093_(DamageTypes.f_268714_))
			return false;
		if (source.m_276093_(DamageTypes.f_268482_))
			return false;
		
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The keys "Texture" and "Datagrowth" must match the ones read back in m_7378_.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is restored only if present; a tag without it keeps the default from m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Called after the superclass bookkeeping, with this entity's level and itself.
		ShifterQueenKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {

		return super.m_6972_(pose).m_20388_((float) 1);

	}

	public static void init() {

	}

	

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.6);

		builder = builder.m_22268_(Attributes.f_22276_, 250);

		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.9);
		builder = builder.m_22268_(Attributes.f_22282_, 0.4);


		return builder;
	}

	/**
	 * Example: not moving with a limb swing of 0.1 loops idle; a swing of 0.2 or isMoving true
	 * loops move. Returns STOP while a procedure animation is pending so the two controllers never
	 * both play.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event
						.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Name handled on the previous pass, compared with animationprocedure to detect a new request.
	 */
	String prevAnim = "empty";

	/**
	 * Trace with animationprocedure set to "X" and prevAnim "empty": the names differ, so the
	 * controller is reset and "X" is set to play once, then prevAnim becomes "X". On later passes,
	 * while "X" runs, neither condition holds and CONTINUE is returned. Once the controller
	 * reports STOPPED, "X" is set again; if still STOPPED the field goes back to "empty". The next
	 * pass then returns STOP. Changing the field to another name mid-clip restarts from a reset.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| !animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty")) {
			// Resetting only on a name change lets a repeated pass on the same clip proceed
			// without restarting it.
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
		// Records the field after any reset above, so a finished clip leaves prevAnim at "empty".
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * The counter is compared with exactly 20, so the removal, m_21226_ and cloud spawn run once,
	 * on the pass where it reaches 20.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(ShifterQueenEntity.RemovalReason.KILLED);
			this.m_21226_();

			// Uses the position read after removal, which the entity still holds.
			CloudDeathProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());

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
		// Both controllers use a 4-tick transition; movement returns STOP while procedure is
		// active, so they take turns on the model.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Created once per instance at field initialisation and returned unchanged on every call.
		return this.cache;
	}
}
