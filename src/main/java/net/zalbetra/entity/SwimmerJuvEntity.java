/*
 * A water-bound Monster with GeckoLib animations: it swims with its own move control, flees many
 * kinds of mob, and hunts water animals and animals only while IsFriendlyProcedure allows it.
 * Texture, a growth counter, an animation name and a shoot flag live in synced entity data, and
 * texture and growth are also saved to and loaded from NBT. Each tick runs a growth procedure. Two
 * animation controllers share the animationprocedure field: "movement" loops walk or idle clips
 * while it is "empty", and "procedure" plays a named clip once, then sets it back to "empty".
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
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SwimmerJuvEntity extends Monster implements GeoEntity {
	/**
	 * Four synced values. m_8097_ registers them with their defaults (false, "undefined",
	 * "chestbursterjuvswimmer", 0); only TEXTURE and DATA_growth go into NBT.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SwimmerJuvEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SwimmerJuvEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SwimmerJuvEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(SwimmerJuvEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Created once per entity and handed to GeckoLib through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no one-shot clip. Any other name is played once by procedurePredicate, which
	 * writes "empty" back when the clip stops.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read. The type always comes from ZalbeTraModEntities.SWIMMER_JUV.
	 */
	public SwimmerJuvEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SWIMMER_JUV.get(), world);
	}

	public SwimmerJuvEntity(EntityType<SwimmerJuvEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
		this.m_21441_(BlockPathTypes.WATER, 0);
		// Assigned after super so it takes the place of the move control set up there.
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				// slight upward drift while in water
				if (SwimmerJuvEntity.this.m_20069_())
					SwimmerJuvEntity.this.m_20256_(SwimmerJuvEntity.this.m_20184_().m_82520_(0, 0.005, 0));
				// Steering runs only when a MOVE_TO is pending and navigation still has a path.
				// Otherwise the else branch zeroes all three speeds, so the mob stops rather than
				// coasting.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !SwimmerJuvEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - SwimmerJuvEntity.this.m_20185_();
					double dy = this.f_24976_ - SwimmerJuvEntity.this.m_20186_();
					double dz = this.f_24977_ - SwimmerJuvEntity.this.m_20189_();
					// The atan2 heading gives the yaw that faces the target. Turns are capped per
					// tick, 10 degrees for yaw and 5 for pitch further down.
					float f = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
					// Speed modifier times the f_22279_ attribute, which createAttributes sets to
					// 5.75. With a modifier of 1.0, f1 is 5.75 and the out-of-water speed is 5.75
					// × 0.05 = 0.2875.
					float f1 = (float) (this.f_24978_ * SwimmerJuvEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					SwimmerJuvEntity.this.m_146922_(this.m_24991_(SwimmerJuvEntity.this.m_146908_(), f, 10));
					// Body and head yaw are forced to the new yaw so the model faces the way it
					// swims.
					SwimmerJuvEntity.this.f_20883_ = SwimmerJuvEntity.this.m_146908_();
					SwimmerJuvEntity.this.f_20885_ = SwimmerJuvEntity.this.m_146908_();
					if (SwimmerJuvEntity.this.m_20069_()) {
						SwimmerJuvEntity.this.m_7910_((float) SwimmerJuvEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// The pitch comes from the height difference over the horizontal distance.
						// For dy = 1 and horizontal distance 1, atan2 gives 45° and f2 = -45. It
						// is then wrapped and clamped to [-85, 85].
						float f2 = (float) (-(Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI)));
						f2 = Mth.m_14036_(Mth.m_14177_(f2), -85, 85);
						SwimmerJuvEntity.this.m_146926_(this.m_24991_(SwimmerJuvEntity.this.m_146909_(), f2, 5));
						float f3 = Mth.m_14089_(SwimmerJuvEntity.this.m_146909_() * ((float) Math.PI / 180F));
						// Forward speed shrinks with the cosine of the current pitch, so at 45°
						// about 0.71 × f1 goes forward.
						SwimmerJuvEntity.this.m_21564_(f3 * f1);
						// Vertical speed scales with the raw dy, not a normalised one: dy = 2 with
						// f1 = 5.75 gives 11.5.
						SwimmerJuvEntity.this.m_21567_((float) (f1 * dy));
					} else {
						SwimmerJuvEntity.this.m_7910_(f1 * 0.05F);
					}
				} else {
					SwimmerJuvEntity.this.m_7910_(0);
					SwimmerJuvEntity.this.m_21567_(0);
					SwimmerJuvEntity.this.m_21564_(0);
				}
			}
		};
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "chestbursterjuvswimmer");
		this.f_19804_.m_135372_(DATA_growth, 0);
	}

	public void setTexture(String texture) {
		f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win in the goal selector, so every flee goal outranks the hunt. Players
		// and iron golems are fled from within 8 blocks and the rest within 6, at walk speed 1 and
		// sprint speed 1.2.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, Player.class, (float) 8, 1, 1.2));
		this.f_21345_.m_25352_(2, new AvoidEntityGoal(this, IronGolem.class, (float) 8, 1, 1.2));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Creeper.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(4, new AvoidEntityGoal(this, WitherSkeleton.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(5, new AvoidEntityGoal(this, Witch.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(6, new AvoidEntityGoal(this, Ravager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, Pillager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(8, new AvoidEntityGoal(this, Vindicator.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(9, new AvoidEntityGoal(this, Evoker.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(10, new AvoidEntityGoal(this, Villager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(11, new AvoidEntityGoal(this, ZombieVillager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(12, new AvoidEntityGoal(this, Zombie.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(13, new AvoidEntityGoal(this, Skeleton.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(14, new AvoidEntityGoal(this, EnderMan.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(15, new AvoidEntityGoal(this, Guardian.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(16, new AvoidEntityGoal(this, ElderGuardian.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(17, new AvoidEntityGoal(this, Pufferfish.class, (float) 6, 1, 1.2));
		// Gating both the start check and the continue check on IsFriendlyProcedure means a chase
		// already under way is dropped once the procedure returns false.
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerJuvEntity.this;
				return super.m_8036_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerJuvEntity.this;
				return super.m_8045_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerJuvEntity.this;
				return super.m_8036_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerJuvEntity.this;
				return super.m_8045_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(20, new MeleeAttackGoal(this, 1.1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is the attacker's width squared plus the target's width. MeleeAttackGoal
				// compares it with the squared distance, so for widths 0.5 and 0.9 the reach is
				// 0.25 + 0.9 = 1.15.
				return (double) (f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerJuvEntity.this;
				return super.m_8036_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerJuvEntity.this;
				return super.m_8045_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(21, new TryFindWaterGoal(this));
		this.f_21345_.m_25352_(22, new RandomSwimmingGoal(this, 20, 40));
		this.f_21345_.m_25352_(23, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(24, new RandomLookAroundGoal(this));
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
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by id in the Forge registry on every call rather than cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestbursterhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestbursterdeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of type DamageTypes.f_268722_ is rejected before super runs, so it never hurts
		// this mob.
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked first, so a tag without it keeps the registered default texture or
		// growth 0.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The kill procedure runs after super, with this mob's level and itself.
		net.zalbetra.procedures.SwimmerJuvKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// This runs after the base tick, and m_6210_ comes after the growth procedure so it sees
		// whatever that procedure changed this tick.
		net.zalbetra.procedures.SwimmerJuvGrowProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A scale of 1 leaves super's dimensions as they are.
		return super.m_6972_(pose).m_20388_((float) 1);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	public static void init() {
	}

	/**
	 * f_22279_ and swim speed are both 5.75. The move control multiplies f_22279_ by the goal's
	 * speed modifier.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 5.75);
		builder = builder.m_22268_(Attributes.f_22276_, 14);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 5.75);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Limb swing counts in either direction, so -0.2 picks the move loop just as 0.2 does.
			// Values between -0.15 and 0.15 with no movement give idle.
			if (event.isMoving() || event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
		}
		// Stopping while a procedure clip is set leaves the model to the "procedure" controller.
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Because && binds tighter than ||, this reads as: a non-empty name with a stopped
		// controller, or a non-empty name that differs from prevAnim.
		if (!(animationprocedure.equals("empty")) && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the single play has finished, the name goes back to "empty", which hands
			// control back to movementPredicate on later calls.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else {
			// A non-empty name that matches prevAnim while still playing falls through and keeps
			// going.
			if (animationprocedure.equals("empty")) {
				prevAnim = "empty";
				return PlayState.STOP;
			}
		}
		// This is recorded on every path except the early stop above, so the next call can tell a
		// new name, which resets the controller, from the one still playing.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	// removes the body after 20 ticks and spawns the death cloud
	@Override
	protected void m_6153_() {
		// The counter rises by one on each call. The equality test makes removal and the cloud
		// happen exactly once, at the 20th call.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			// The cloud gets the body's coordinates as they are at that moment.
			net.zalbetra.procedures.CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	public String getSyncedAnimation() {
		// The predicates read animationprocedure, not this synced value.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks. movementPredicate returns STOP while a procedure
		// clip is named, so the two do not play their clips together.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
