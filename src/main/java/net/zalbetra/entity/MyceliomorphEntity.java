/*
 * A hostile GeckoLib-animated mob that keeps a texture name, a growth count and a worker flag in
 * synced entity data and saves all three to NBT. Its AI targets players unconditionally, while its
 * other targeting, melee and leap goals run only while IsFriendlyProcedure allows them. Player
 * interaction, kill credit and the end of its death animation each call out to a procedure class.
 * Two animation controllers share the animationprocedure field: a looping idle or move animation
 * plays while it is "empty", and a named one-shot plays otherwise.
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
import net.zalbetra.procedures.MycelioKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MyceliomorphEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MyceliomorphEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MyceliomorphEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MyceliomorphEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Saved under the NBT key "Datagrowth" and restored only when that key is present.
	 */
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(MyceliomorphEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(MyceliomorphEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Returned by getAnimatableInstanceCache so GeckoLib keeps this instance's animation state in
	 * one cache for the entity's lifetime.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no one-shot is requested. The movement controller animates only while it holds
	 * that value, and procedurePredicate sets it back to "empty" once the requested animation has
	 * stopped.
	 */
	public String animationprocedure = "empty";

	public MyceliomorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet contents are not read; the entity is built from the registered type exactly
		// as the server-side constructor does.
		this(ZalbeTraModEntities.MYCELIOMORPH.get(), world);
	}

	public MyceliomorphEntity(EntityType<MyceliomorphEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(1.0f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		// Each accessor gets its default here, so getTexture, the NBT writer and the setters
		// always find an entry; a fresh entity reports texture "myceliomorph", growth 0 and worker
		// false until NBT or a setter changes them.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "myceliomorph");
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
		// Uses Forge's spawning packet, which pairs with the PlayMessages.SpawnEntity constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Lower numbers take priority. Targeting players (priority 1) is unconditional, but every
		// other target class and the melee and leap goals re-check IsFriendlyProcedure on both
		// start and continue, so a false result both blocks and cancels them.
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphEntity.this;
				// Both the inherited check and the procedure must pass; the procedure is given
				// this mob, not the candidate target.
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Moves at 1.2 times base speed, and the true flag keeps it chasing a target that is out
		// of sight.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is fixed at 4.0 for every target instead of depending on the mob and
				// target sizes.
				return 4.0;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Wandering and the two goals after leap are not gated, so they still run while
		// IsFriendlyProcedure is false.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphEntity.this;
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
		// Damage of this one type is refused outright: nothing is applied and false is returned;
		// all other sources go to the inherited handling.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("Dataworker", this.f_19804_.m_135370_(DATA_worker));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each field is restored only when its key exists, so NBT without "Datagrowth", for
		// example, leaves growth at the default 0.
		super.m_7378_(compound);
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
		// The returned result depends only on whether the level is client side; the inherited
		// interaction still runs, but its result is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// Runs on both client and server with this mob's current position and the interacting
		// player.
		MushroomShearProcedure.execute(world, x, y, z, entity, sourceentity);
		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the inherited handling, with this mob's level and the mob itself.
		MycelioKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1f gives back the inherited dimensions unchanged for every pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and overrides six of them; the builder is returned
		// without being built.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 35);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22282_, 0.15);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Limb swing must be strictly within ±0.15 while not moving for the idle loop; for
			// example a swing of 0.1 at rest plays idle, while 0.2 plays the move loop.
			if (!event.isMoving() && (event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
		}
		// Stopping here leaves the model to the procedure controller while a one-shot is pending.
		return PlayState.STOP;
	}

	/**
	 * Holds the animation name the procedure controller handled on its previous call, so a newly
	 * requested name can be told apart from one already playing.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// This branch covers "nothing requested" and "the same animation is still playing". For an
		// empty request it stops the controller; for a running repeat it falls through and keeps
		// playing.
		if ((animationprocedure.equals("empty")
				|| event.getController().getAnimationState() != AnimationController.State.STOPPED)
				&& (animationprocedure.equals(prevAnim) || animationprocedure.equals("empty"))) {
			if (animationprocedure.equals("empty")) {
				prevAnim = "empty";
				return PlayState.STOP;
			}
		} else {
			// Reached for a new name, or when the current one has stopped. A new name resets the
			// controller so it starts from its first frame; for example "attack" after "empty" is
			// reset and then played once.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// A stopped controller means the one-shot has finished, so the request is cleared; on
			// the next call the empty case returns STOP and movementPredicate takes over again.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Incremented on every call; the equality test means removal, the inherited call and
		// CloudDeathProcedure at the mob's position all happen only once, on the twentieth call.
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * The two predicates read the animationprocedure field, not this synced value.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition; they are registered in this order, movement
		// first, then procedure.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
