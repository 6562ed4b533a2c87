/*
 * Defines a GeckoLib-animated hostile mob with fixed stats, target and melee goals, custom death
 * handling and a saved texture name. The constructor and m_8097_ set fixed state and synced
 * defaults, and m_8099_ registers goals in priority order. Every goal after the Player one also
 * needs IsFriendlyProcedure to return true for this entity. Two animation controllers share the
 * animationprocedure field: movement loops idle or move clips only while it is "empty", and
 * procedure plays the clip it names once, then clears it back to "empty". On death, m_6153_ counts
 * 20 calls before removal and a death cloud, and m_7472_ adds one royal jelly to the parent's
 * drops.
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

public class MyceliomorphQueenNestingEntity extends Monster implements GeoEntity {
	/**
	 * Three synced keys. TEXTURE is also written to the saved tag. SHOOT and ANIMATION are not.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MyceliomorphQueenNestingEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MyceliomorphQueenNestingEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MyceliomorphQueenNestingEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * One GeckoLib cache per entity, built from this instance when the field initialises and
	 * handed out by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the one-shot clip for the procedure controller; "empty" means none, which is what
	 * lets the movement controller run. In this class nothing copies ANIMATION into it, so it
	 * changes only when other code assigns it or procedurePredicate resets it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Pairs with m_5654_: the packet contents are never read, and the registered
	 * MYCELIOMORPH_QUEEN_NESTING type plus the world are all this builds from.
	 */
	public MyceliomorphQueenNestingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.MYCELIOMORPH_QUEEN_NESTING.get(), world);
	}

	public MyceliomorphQueenNestingEntity(EntityType<MyceliomorphQueenNestingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 30;
		m_21557_(false);
		m_274367_(3);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Super must run first so the parent's keys exist before these three are added; these
		// values are what a fresh entity holds until setTexture, setAnimation or loading changes
		// them.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "myceliomorphqueen");
	}

	public void setTexture(String texture) {
		// Writes through synced data, so a new name reaches clients and is what m_7380_ saves.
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
		// Lower numbers win. The four anonymous subclasses below override both boolean checks of
		// their goal, so a false from IsFriendlyProcedure.execute both blocks a goal from starting
		// and ends one already running.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Speed 1.2 applies while chasing, and true keeps the chase going without sight of the
		// target. The reach override returns a squared distance: 3.5 * 3.5 = 12.25, so the target
		// must be within 3.5 blocks, replacing the parent's width-based reach.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 3.5 * 3.5;
			}
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Wandering, looking and floating sit at 7 to 9, below the melee goal, so an active attack
		// outranks them.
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
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// Super's drops come first, then one ROYAL_JELLY stack of count one, whatever the looting
		// level or damage source.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get()));
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call looks the sound up again in the Forge registry by its "xenomorph_types" id;
		// nothing is cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queennormal"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queenhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queendeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Refused before super sees it, like the rest of the myceliomorph line.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The tag name "Texture" must match the one read back on load.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A missing key leaves the default, so older saves load with "myceliomorphqueen".
		if (compound.m_128441_("Texture")) this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// keep the hitbox in sync with the current dimensions every tick
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// A factor of 1 returns the parent's dimensions unchanged for every pose; changing it here
		// resizes the box that m_6075_ refreshes.
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base set and overrides seven attributes; QueenLayingEntity uses the
		// same values except 0.6 for f_22279_ and 20 for f_22284_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.55);
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22284_, 17.5);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.9);
		builder = builder.m_22268_(Attributes.f_22282_, 0.4);
		return builder;
	}

	/**
	 * Returns STOP whenever animationprocedure is set, handing the model to the procedure
	 * controller. Idle needs no movement and a limb swing strictly inside (-0.15, 0.15). For
	 * example, 0.1 while still gives idle, while 0.2, or any movement, gives move.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Name played on the previous procedurePredicate call, kept so a new request can be told apart
	 * from one already running.
	 */
	String prevAnim = "empty";
	/**
	 * Enters the play branch when a name is set and either the controller has stopped or the name
	 * differs from prevAnim. For a new name X after "empty", the controller is reset so X starts
	 * over, then X is set to play once. If the controller reports STOPPED after that, the field
	 * returns to "empty", prevAnim follows it at the end, and the next call takes the "empty"
	 * branch and returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim)) {
				event.getController().forceAnimationReset();
			}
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

	// after 20 death ticks: remove the body, drop experience and spawn the death cloud
	protected void m_6153_() {
		// Super is not called, so the parent's death handling is replaced. The body runs only on
		// the call where the counter reaches exactly 20; earlier calls just count.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(MyceliomorphQueenNestingEntity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads and writes the synced ANIMATION key, default "undefined"; in this class neither is
	 * tied to animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and read the same animationprocedure field,
		// which is how they take turns: movement stops while a name is set, and procedure stops
		// while it is "empty".
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
