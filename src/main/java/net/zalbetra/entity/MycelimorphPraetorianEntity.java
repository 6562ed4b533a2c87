/*
 * Defines a hostile mob whose behaviour, sounds, saved data and GeckoLib animation are all set up
 * here. Every targeting and attack goal except the player target runs only while
 * IsFriendlyProcedure returns true for this mob. Interaction, kills and death hand off to other
 * procedure classes along with the world and position. Texture, growth and worker values live in
 * synced entity data, get defaults at setup, and are copied to and from the save tag under
 * matching keys. Animation runs through two controllers: a movement loop used while
 * animationprocedure is "empty", and a one-shot controller that plays the name stored in
 * animationprocedure and clears it back to "empty" once it stops.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.MushroomShearProcedure;
import net.zalbetra.procedures.MyceiloPraetorianKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Monster supplies vanilla AI and combat, while GeoEntity ties rendering to registerControllers
 * and the cache field.
 */
public class MycelimorphPraetorianEntity extends Monster implements GeoEntity {
	/**
	 * Synced data keys registered against this class. Each gets its default in m_8097_, and
	 * TEXTURE, DATA_growth and DATA_worker also round-trip through the save tag.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MycelimorphPraetorianEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MycelimorphPraetorianEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MycelimorphPraetorianEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(MycelimorphPraetorianEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(MycelimorphPraetorianEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Per-instance GeckoLib animation state, handed back by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
    /**
     * Name of a one-shot animation for the procedure controller, or the sentinel "empty" for none.
     * It is a plain field, not synced data, so setting it on one side does not by itself reach the
     * other.
     */
    public String animationprocedure = "empty";

	/**
	 * The packet contents are not read here; the entity type comes from the mod's registry entry
	 * and construction continues in the constructor below.
	 */
	public MycelimorphPraetorianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.MYCELIMORPH_PRAETORIAN.get(), world);
	}

	public MycelimorphPraetorianEntity(EntityType<MycelimorphPraetorianEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		m_274367_(2.0F);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		// The superclass registers its own keys first. Each accessor above must get its default
		// here before getTexture or the save-tag load can read or set it.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "myceliomorphwarrior");
		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_worker, false);
	}

	/**
	 * Writes through synced data, so the name is tracked for clients rather than held in a field.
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

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target selector, where lower numbers take precedence. The player target at priority 1
		// has no extra check. Priorities 2 to 5 cover Animal, Mob, PathfinderMob and Monster, and
		// each asks IsFriendlyProcedure both when starting and on every continue check, so a chase
		// ends as soon as the procedure turns false.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Speed multiplier 1.2, and true keeps it pursuing a target that drops out of sight. Like
		// the gated targets, it runs only while IsFriendlyProcedure holds.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach, compared against squared distance. 2.5 * 2.5 = 6.25, so a target
				// 2 blocks away gives 4 <= 6.25 and is in range.
				return 2.5 * 2.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		// Leaps with a 0.5 vertical boost behind the same gate; the stroll, look-around and float
		// goals have no such gate.
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = MycelimorphPraetorianEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelimorphPraetorianEntity.this;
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
		// Each sound is looked up in the Forge registry by id on every call rather than cached.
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
		// Damage of this one type is refused outright by returning false before the superclass
		// sees it. Every other source goes through normal handling.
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
		// Each key is applied only if present, so a tag that lacks it keeps the default set in
		// m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		if (compound.m_128441_("Dataworker"))
			this.f_19804_.m_135381_(DATA_worker, compound.m_128471_("Dataworker"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The returned result depends only on side (success on client, consume on server) and is
		// fixed before super runs; super's own result is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// The shear procedure runs on every interaction, with no side check here, receiving this
		// mob as the entity and the player as the source.
		MushroomShearProcedure.execute(world, x, y, z, entity, sourceentity);
		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the superclass has handled the kill, and passes on this mob rather than the
		// victim.
		MyceiloPraetorianKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Dimensions are recomputed after every base tick, so whatever m_6972_ returns takes
		// effect without waiting for a pose change.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A scale factor of 1 leaves the base size unchanged; any other factor would resize the
		// hitbox, picked up each tick by the line above.
		return super.m_6972_(pose).m_20388_(1f);
    }

	public static void init() {
    }

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults. Each call sets one attribute's base value, and a later
		// call for the same attribute would replace an earlier one.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.47);
		builder = builder.m_22268_(Attributes.f_22276_, 95);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 11);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 0.35);
		return builder;
	}

	/**
	 * Plays only while no procedure animation is pending. It picks idle only when not moving and
	 * limb swing is strictly between -0.15 and 0.15: a swing of 0.1 while still gives idle, while
	 * a swing of 0.2 or any movement gives move. Returning STOP otherwise leaves the model to the
	 * procedure controller.
	 */
	private PlayState movementPredicate(software.bernie.geckolib.core.animation.AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (!(event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * The last value procedurePredicate saw in animationprocedure, used to spot a new name and
	 * reset the controller.
	 */
	String prevAnim = "empty";

	/**
	 * Example: animationprocedure changes from "empty" to "attack". The name differs from
	 * prevAnim, so the controller is reset, plays it once and returns CONTINUE. On a later call
	 * the controller reports STOPPED, so the field is cleared to "empty", the controller is reset
	 * and prevAnim becomes "empty". The next call then returns STOP.
	 */
	private PlayState procedurePredicate(software.bernie.geckolib.core.animation.AnimationState event) {
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == software.bernie.geckolib.core.animation.AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == software.bernie.geckolib.core.animation.AnimationController.State.STOPPED) {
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
		// Counts death ticks. Because the test is equality, removal, m_21226_ and the cloud
		// procedure run once, on tick 20, with no side check in this method.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Synced animation name, kept separate from animationprocedure, which is what the controllers
	 * read.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and run side by side. Each predicate returns
		// STOP when the other one should drive the model.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
