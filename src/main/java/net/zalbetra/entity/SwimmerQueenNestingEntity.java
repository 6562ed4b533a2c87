/*
 * Defines a hostile mob, animated with GeckoLib, that swims. It uses water-bound path navigation
 * and a custom move control that steers, pitches and pushes it toward its move target in water,
 * and moves it slowly when out of water. It targets players unconditionally; its other attack
 * goals run only while IsFriendlyProcedure returns true for this entity. The texture name sits in
 * synced entity data and is saved and loaded under "Texture". Two animation controllers share the
 * animationprocedure field: one loops idle or move while the field is "empty", and the other plays
 * a named one-shot animation and then sets the field back to "empty".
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
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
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

public class SwimmerQueenNestingEntity extends Monster implements GeoEntity{
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SwimmerQueenNestingEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * ANIMATION and TEXTURE get their starting values in m_8097_, and only TEXTURE is also written
	 * to the saved tag.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SwimmerQueenNestingEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SwimmerQueenNestingEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller, or "empty" for none.
	 * procedurePredicate sets it back to "empty" once that animation has stopped. Unlike
	 * ANIMATION, it is a plain field rather than synced data.
	 */
	public String animationprocedure = "empty";

	public SwimmerQueenNestingEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's fields are not read. The entity type always comes from
		// SWIMMER_QUEEN_NESTING.
		this(ZalbeTraModEntities.SWIMMER_QUEEN_NESTING.get(), world);
	}

	public SwimmerQueenNestingEntity(EntityType<SwimmerQueenNestingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 30;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
		this.m_21441_(BlockPathTypes.WATER, 0);
		// The replacement move control also drives the vertical input, which lets the water-bound
		// navigation move the mob up and down as well as across.
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				// This adds 0.005 of upward motion on every call while m_20069_ holds, before any
				// steering, so it applies even when there is no move target.
				if (SwimmerQueenNestingEntity.this.m_20069_())
					SwimmerQueenNestingEntity.this.m_20256_(SwimmerQueenNestingEntity.this.m_20184_().m_82520_(0.0, 0.005, 0.0));
				// Steering needs both MOVE_TO and m_21573_().m_26571_() to be false. Otherwise the
				// else branch zeroes speed and both inputs, so a finished or cancelled move leaves
				// no leftover thrust.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !SwimmerQueenNestingEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - SwimmerQueenNestingEntity.this.m_20185_();
					double dy = this.f_24976_ - SwimmerQueenNestingEntity.this.m_20186_();
					double dz = this.f_24977_ - SwimmerQueenNestingEntity.this.m_20189_();
					// This is the yaw toward the target in degrees: Mth.m_14136_(dz, dx) converted
					// from radians, less 90. For a target straight along +x (dz = 0, dx > 0), the
					// angle is 0, so f is -90.
					float f = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
					// f1 is the operation's multiplier times the Attributes.f_22279_ value, which
					// createAttributes sets to 6. A multiplier of 1.2 gives 7.2.
					float f1 = (float) (this.f_24978_ * SwimmerQueenNestingEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					// Yaw moves toward f through m_24991_ with a limit of 10 here, while pitch
					// below uses 5. The two following fields are set to the new yaw so all three
					// stay equal.
					SwimmerQueenNestingEntity.this.m_146922_(this.m_24991_(SwimmerQueenNestingEntity.this.m_146908_(), f, 10));
					SwimmerQueenNestingEntity.this.f_20883_ = SwimmerQueenNestingEntity.this.m_146908_();
					SwimmerQueenNestingEntity.this.f_20885_ = SwimmerQueenNestingEntity.this.m_146908_();
					if (SwimmerQueenNestingEntity.this.m_20069_()) {
						SwimmerQueenNestingEntity.this.m_7910_((float) SwimmerQueenNestingEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// Pitch is the negated angle of dy over the horizontal distance. A target
						// 1 block up and 1 block across gives -45. The value is then wrapped and
						// clamped to the range -85 to 85 so the mob never faces straight up or
						// down.
						float f2 = -(float) (Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						f2 = Mth.m_14036_(Mth.m_14177_(f2), -85, 85);
						SwimmerQueenNestingEntity.this.m_146926_(this.m_24991_(SwimmerQueenNestingEntity.this.m_146909_(), f2, 5));
						float f3 = Mth.m_14089_(SwimmerQueenNestingEntity.this.m_146909_() * (float) (Math.PI / 180.0));
						// The forward input is f1 scaled by m_14089_ of the pitch in radians. The
						// vertical input is f1 times dy, so it grows with the height gap: dy = 2
						// with f1 = 6 gives 12.
						SwimmerQueenNestingEntity.this.m_21564_(f3 * f1);
						SwimmerQueenNestingEntity.this.m_21567_((float) (f1 * dy));
					} else {
						// Out of water only 5% of f1 is used as speed. With the attribute at 6 and
						// a multiplier of 1.0, that is 0.3.
						SwimmerQueenNestingEntity.this.m_7910_(f1 * 0.05F);
					}
				} else {
					SwimmerQueenNestingEntity.this.m_7910_(0);
					SwimmerQueenNestingEntity.this.m_21567_(0);
					SwimmerQueenNestingEntity.this.m_21564_(0);
				}
			}
		};
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each accessor must be registered here before setTexture, getTexture, setAnimation or
		// getSyncedAnimation reads or writes it.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "nauticomorph_queen");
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
	protected PathNavigation m_6037_(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The player target is the only target goal without the IsFriendlyProcedure check.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each gated goal checks IsFriendlyProcedure both when it starts and when it continues, so
		// a change in the procedure's result drops a target already chosen.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// m_6639_ returns 9.0 for every target, whatever its size.
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {
			protected double m_6639_(LivingEntity entity) {
				return 9.0;
			}
			
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Water finding, strolling, swimming and looking around are not gated, so they run
		// whatever IsFriendlyProcedure returns.
		this.f_21345_.m_25352_(8, new TryFindWaterGoal(this));
		this.f_21345_.m_25352_(9, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(10, new RandomSwimmingGoal(this, 60, 40));
		this.f_21345_.m_25352_(11, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SwimmerQueenNestingEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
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
		// One royal jelly stack is added after super's drops on every call, whatever the looting
		// level.
		this.m_19983_(new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get()));
	}

	 public SoundEvent m_7515_() {
	 	// Each call builds the id and looks it up in the Forge sound registry again.
	 	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queennormal"));
	 }

	 public SoundEvent m_7975_(DamageSource ds) {
	    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queenhurt"));
	 }
		 
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:queendeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A source of type DamageTypes.f_268722_ is refused before super runs, so it does no harm
		// at all.
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key "Texture" must match the one read in m_7378_.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The key is applied only if present, so a tag without it keeps the default from m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// Scaling by 1f makes the size for every pose equal to super's. Changing the factor
		// resizes the entity in each pose.
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	public boolean m_6063_() {
		return false;
	}
	public static void init() {
		
	}

	/**
	 * These values start from the Mob.m_21552_ defaults. The f_22279_ value of 6 feeds f1 in the
	 * move control, so changing it changes both water and land speed.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 6);
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.9);
		builder = builder.m_22268_(Attributes.f_22282_, 0.4);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 6);

		return builder;
	}
	/**
	 * This only plays while animationprocedure is "empty" and stops otherwise, so a procedure
	 * animation plays alone. Idle needs no movement and a limb swing strictly between -0.15 and
	 * 0.15: a still mob at 0.1 idles, while at 0.15 it plays the move loop.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if(animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		return PlayState.STOP;
	}
	/**
	 * This holds the animationprocedure value from the previous call, so a new name forces a
	 * reset.
	 */
	String prevAnim = "empty";
	private PlayState procedurePredicate(AnimationState event) {
		// The branch runs when a name is set and the controller has stopped, or when the name
		// differs from prevAnim. For example, with "attack" set and prevAnim "empty", the
		// controller resets and plays it, and prevAnim becomes "attack". Later calls skip the
		// branch until the controller reports STOPPED. Then, if it still reads STOPPED after
		// setAnimation, the field goes back to "empty", and the next call returns STOP.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;

	}
	/**
	 * The death-tick counter rises once per call, and the equality test means the block runs once,
	 * on the 20th call. Removal comes first, and CloudDeathProcedure then uses this entity's level
	 * and last coordinates.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * This writes only the synced key, which neither animation predicate reads.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}



	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition of 4 and read the same animationprocedure field, so
		// exactly one of them plays at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
