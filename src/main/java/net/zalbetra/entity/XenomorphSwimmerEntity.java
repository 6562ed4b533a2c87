/*
 * Builds a GeckoLib-animated monster whose movement, targeting and animations are built around
 * water. The constructor installs a custom move controller that steers toward the navigator's
 * wanted position each tick. It adds pitch and vertical thrust only while m_20069_ holds, and a
 * water-bound navigation supplies the positions. The player-targeting goal runs unconditionally,
 * while every other targeting goal and the melee attack also require IsFriendlyProcedure to agree.
 * Texture, growth and worker state are synced and saved by name, and two animation controllers
 * share the public animationprocedure string.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.SwimmerKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class XenomorphSwimmerEntity extends Monster implements GeoEntity {
    /**
     * Synced keys shared with the client; m_8097_ gives each its starting value, and only TEXTURE,
     * DATA_growth and DATA_worker are written to and read from the save tag.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(XenomorphSwimmerEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(XenomorphSwimmerEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(XenomorphSwimmerEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(XenomorphSwimmerEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(XenomorphSwimmerEntity.class, EntityDataSerializers.f_135035_);
        /**
         * Created once per instance with this entity as owner and handed back unchanged by
         * getAnimatableInstanceCache.
         */
        private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation waiting to play; "empty" means none, and both predicates
	 * compare against that exact string.
	 */
	public String animationprocedure = "empty";
        
        public XenomorphSwimmerEntity(PlayMessages.SpawnEntity packet, Level world) {
                // The packet's contents are not read; the entity is rebuilt from the registered
                // XENOMORPH_SWIMMER type, so spawn-time state arrives through synced data instead.
                this(ZalbeTraModEntities.XENOMORPH_SWIMMER.get(), world);
        }

        public XenomorphSwimmerEntity(EntityType<XenomorphSwimmerEntity> type, Level world) {
                super(type, world);
                f_21364_ = 5;
                m_21557_(false);
                m_274367_(0.6f);
                m_21530_();
		// Sets the WATER entry to 0.0 so the navigator does not avoid water paths.
		m_21441_(BlockPathTypes.WATER, 0.0F);
		// Replaces the default controller so steering depends on the navigation set up in m_6037_.
		this.f_21342_ = new MoveControl(this) {
			public void m_8126_() {
				// While m_20069_ holds, each call adds 0.005 to the y part of the current motion
				// vector, a small upward drift applied even when idle.
				if (XenomorphSwimmerEntity.this.m_20069_())
					XenomorphSwimmerEntity.this.m_20256_(XenomorphSwimmerEntity.this.m_20184_().m_82520_(0, 0.005, 0));
				// Steering only runs while a move is requested and the navigation has not reported
				// completion; otherwise the final else zeroes all three speed outputs.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !XenomorphSwimmerEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - XenomorphSwimmerEntity.this.m_20185_();
					double dy = this.f_24976_ - XenomorphSwimmerEntity.this.m_20186_();
					double dz = this.f_24977_ - XenomorphSwimmerEntity.this.m_20189_();
					// Yaw from the horizontal offset in degrees, shifted by 90: a target straight
					// along +x (dz 0, dx positive) gives atan2 0, so f is -90; one along +z gives
					// 90 - 90 = 0.
					float f = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
					// Speed is the requested modifier times the f_22279_ attribute, which
					// createAttributes sets to 4.3; a modifier of 1.0 gives f1 = 4.3.
					float f1 = (float) (this.f_24978_ * XenomorphSwimmerEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                                        // The current yaw is moved toward f with a limit of 10 per
                                        // call, then copied into f_20883_ and f_20885_ so all
                                        // three angles agree.
                                        XenomorphSwimmerEntity.this.m_146922_(this.m_24991_(XenomorphSwimmerEntity.this.m_146908_(), f, 10));
					XenomorphSwimmerEntity.this.f_20883_ = XenomorphSwimmerEntity.this.m_146908_();
					XenomorphSwimmerEntity.this.f_20885_ = XenomorphSwimmerEntity.this.m_146908_();
					if (XenomorphSwimmerEntity.this.m_20069_()) {
						XenomorphSwimmerEntity.this.m_7910_((float) XenomorphSwimmerEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// Pitch is the negated elevation angle: dy 1 over a horizontal distance of
						// 1 gives atan2 45 degrees, so f2 is -45 before wrapping and clamping to
						// the range -85..85.
						float f2 = -(float) (Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						f2 = Mth.m_14036_(Mth.m_14177_(f2), -85, 85);
						XenomorphSwimmerEntity.this.m_146926_(this.m_24991_(XenomorphSwimmerEntity.this.m_146909_(), f2, 5));
						// The forward output is scaled by the cosine of the pitch, so a -45 pitch
						// with f1 4.3 gives about 3.04.
						float f3 = Mth.m_14089_(XenomorphSwimmerEntity.this.m_146909_() * (float) (Math.PI / 180.0));
						XenomorphSwimmerEntity.this.m_21564_(f3 * f1);
						// Vertical output is f1 times the raw dy, not a normalised value, so it
						// grows with vertical distance to the target.
						XenomorphSwimmerEntity.this.m_21567_((float) (f1 * dy));
					} else {
						// Out of water the speed drops to 5 percent: 4.3 becomes 0.215.
						XenomorphSwimmerEntity.this.m_7910_(f1 * 0.05F);
					}
				} else {
					XenomorphSwimmerEntity.this.m_7910_(0);
					XenomorphSwimmerEntity.this.m_21567_(0);
					XenomorphSwimmerEntity.this.m_21564_(0);
				}
			}
		};
}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults used whenever the save tag lacks a key: the texture "nauticomorph", growth 0
		// and worker false; ANIMATION starts as "undefined".
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
                this.f_19804_.m_135372_(TEXTURE, "nauticomorph");
		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_worker, false);
	}
        
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
        
	/**
	 * Uses the Forge spawning packet, which the client turns into the packet constructor above.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
        
	@Override
	protected PathNavigation m_6037_(Level world) {
		// The water-bound navigation supplies the wanted position and completion state that the
		// custom move controller reads.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
                super.m_8099_();
		// Players are targeted at the highest priority without the IsFriendlyProcedure check used
		// by the later goals.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each gated goal starts and keeps running only while both the base check and
		// IsFriendlyProcedure pass; the procedure receives this swimmer, not the candidate target.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {
                    @Override
                    public boolean m_8036_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
                    }

                    @Override
                    public boolean m_8045_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
                    }
                });
                this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
                    @Override
                    public boolean m_8036_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
                    }

                    @Override
                    public boolean m_8045_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
                    }
                });
                this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
                    @Override
                    public boolean m_8036_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
                    }

                    @Override
                    public boolean m_8045_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
                    }
                });
                this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
                    @Override
                    public boolean m_8036_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
                    }

                    @Override
                    public boolean m_8045_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
                    }
                });
                this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
                    @Override
                    public boolean m_8036_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
                    }

                    @Override
                    public boolean m_8045_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
                    }
                });
		// Target goals go to f_21346_ and movement and attack goals to f_21345_, so the two
		// priority lists are numbered independently of each other.
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Returns the same reach value of 4.0 for every target, whatever its size.
				return 4.0;
			}
                    @Override
                    public boolean m_8036_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
                    }

                    @Override
                    public boolean m_8045_() {
                        Entity entity = XenomorphSwimmerEntity.this;
                        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
                    }
                });
		// Water-seeking and swimming come before land strolling, so RandomStrollGoal only gets a
		// turn when those higher-priority goals are not running.
		this.f_21345_.m_25352_(8, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(9, new RandomSwimmingGoal(this, 50, 40));
		this.f_21345_.m_25352_(10, new RandomStrollGoal(this, 1));
                this.f_21345_.m_25352_(11, new LeapAtTargetGoal(this, 0.5f));
		this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
	}
        
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for any distance.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call looks the sound up in the Forge registry by its resource name instead of
		// holding a registered reference.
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
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage whose type matches DamageTypes.f_268722_ is refused before the parent handler
		// runs, so no hurt logic or sound follows.
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(damagesource, amount);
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
		super.m_7378_(compound);
		// Each key is applied only if present, so a tag missing a key leaves that value at its
		// default from m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		if (compound.m_128441_("Dataworker"))
			this.f_19804_.m_135381_(DATA_worker, compound.m_128471_("Dataworker"));
	}
        
	@Override
        public void m_5993_(Entity entity, int score, DamageSource damagesource) {
                    super.m_5993_(entity, score, damagesource);
                    // Runs after the parent handling, and the procedure gets the level and this
                    // swimmer, not the entity passed in.
                    SwimmerKillProcedure.execute(this.m_9236_(), this);
                }

        @Override
        public void m_6075_() {
                    super.m_6075_();
                    // Called on every tick after the parent tick.
                    this.m_6210_();
                }   

        @Override
        public EntityDimensions m_6972_(Pose p_33597_) {
            // Scaling by 1f leaves the parent dimensions unchanged; this factor is where the
            // hitbox size would be adjusted.
            return super.m_6972_(p_33597_).m_20388_(1f);
        }
        
	public boolean m_6040_() {
		return true;
	}

        public boolean m_6914_(LevelReader world) {
                // The spawn check delegates entirely to the world's m_45784_ test for this entity.
                return world.m_45784_(this);
        }

        public boolean m_6063_() {
                return false;
	}
        
        public static void init() {

	}
        

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base builder and overrides six attributes. The f_22279_ value and
		// Forge swim speed are both 4.3, so the move controller's speed on land and in water
		// derives from the same figure.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 4.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
                builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 4.3);
		return builder;
        }
        
	private PlayState movementPredicate(AnimationState event) {
		// A pending one-shot animation stops the looping controller so the procedure controller
		// plays alone.
		if (!animationprocedure.equals("empty")) {
			return PlayState.STOP;
		} 
		// Limb swing outside the open range -0.15..0.15 counts as moving: 0.2 plays the move loop,
		// while 0.1 with no motion falls through. Because this check comes first, a moving swimmer
		// in water plays move, not swim.
		if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
        }  
                if (this.m_20072_()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.swim"));
                }
		return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
	}   
	/**
	 * Last name procedurePredicate acted on, compared on the next call to tell a new request from
	 * one already playing.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// The first branch covers two cases: nothing pending, or the same name as before still
		// playing. An empty name stops the controller; a running repeat continues. Once it has
		// stopped, the else branch below clears the name.
		if ((animationprocedure.equals("empty") || event.getController().getAnimationState() != AnimationController.State.STOPPED)
				&& (animationprocedure.equals(prevAnim) || animationprocedure.equals("empty"))) {
			if (animationprocedure.equals("empty")) {
				prevAnim = "empty";
				return PlayState.STOP;
			}
		} else {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				// Clearing the name and resetting makes the next call take the first branch and
				// return STOP, which also lets movementPredicate resume its loops.
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		}
		// Saved on every path except the STOP return, which already saved "empty".
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	 }
         
        @Override
	protected void m_6153_() {
                // The counter rises once per call, and the equality check fires exactly once, at
                // the 20th call: the entity is removed with the KILLED reason, m_21226_ runs, and
                // CloudDeathProcedure gets the last position.
                ++this.f_20919_;
                if (this.f_20919_ == 20) {
                 this.m_142687_(Entity.RemovalReason.KILLED);
                 this.m_21226_();
                CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
                }
        }
        
	public String getSyncedAnimation() {
		// Reads the synced ANIMATION value; neither predicate reads it, since both use
		// animationprocedure instead.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
	public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
	// Both controllers run side by side with a 4-tick transition; "movement" yields to "procedure"
	// through the STOP check in movementPredicate.
	data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
	data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));}   

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;}
}
