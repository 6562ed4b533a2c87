/*
 * Defines a hostile swimming creature whose movement, targeting, saved data and GeckoLib
 * animations are driven from one class. Paths come from WaterBoundPathNavigation and are turned
 * into rotation and speeds by a custom MoveControl installed in the constructor. Target and attack
 * goals consult IsFriendlyProcedure on the entity itself before starting and while running.
 * Texture, growth and worker values live in synced entity data and round-trip through NBT. Two
 * animation controllers share the animationprocedure field: a non-"empty" name suppresses the
 * movement loops until the procedure controller has played it once and cleared it.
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
import net.zalbetra.procedures.SwimmerWarriorKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SwimmerWarriorEntity extends Monster implements GeoEntity {

    /**
     * Each key receives its default in m_8097_. Only TEXTURE, DATA_growth and DATA_worker are
     * written to NBT, so SHOOT and ANIMATION start from their defaults again after a reload.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SwimmerWarriorEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SwimmerWarriorEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SwimmerWarriorEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(SwimmerWarriorEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> DATA_worker = SynchedEntityData.m_135353_(SwimmerWarriorEntity.class, EntityDataSerializers.f_135035_);
    /**
     * GeckoLib instance cache for this entity, handed back unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * "empty" is the sentinel for no one-shot animation. Any other value is played once by
     * procedurePredicate, which resets it to "empty" when the controller stops. This field is not
     * synced entity data, so each side holds its own copy.
     */
    public String animationprocedure = "empty";

    /**
     * Used when the entity is built from a Forge spawn message; it delegates to the main
     * constructor with the registered SWIMMER_WARRIOR type.
     */
    public SwimmerWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ZalbeTraModEntities.SWIMMER_WARRIOR.get(), world);
    }

    public SwimmerWarriorEntity(EntityType<SwimmerWarriorEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 6;
        this.m_21557_(false);
        this.m_274367_(0.6f);
        this.m_21530_();
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        // Replaces the default f_21342_ with a controller that steers in three dimensions while
        // m_20069_ holds and only walks slowly otherwise.
        this.f_21342_ = new MoveControl(this) {

            @Override
            public void m_8126_() {
                // This small upward nudge of 0.005 is applied on every call while m_20069_ holds,
                // whether or not a move is pending.
                if (SwimmerWarriorEntity.this.m_20069_()) {
                    SwimmerWarriorEntity.this.m_20256_(SwimmerWarriorEntity.this.m_20184_().m_82520_(0.0, 0.005, 0.0));
                }
                // Steering happens only for a MOVE_TO operation while m_21573_().m_26571_() is
                // false. Every other case falls to the branch below, which zeroes all three
                // speeds.
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !SwimmerWarriorEntity.this.m_21573_().m_26571_()) {
                    double dx = this.f_24975_ - SwimmerWarriorEntity.this.m_20185_();
                    double dy = this.f_24976_ - SwimmerWarriorEntity.this.m_20186_();
                    double dz = this.f_24977_ - SwimmerWarriorEntity.this.m_20189_();
                    // Multiplying by 57.29577951308232 converts the radian result to degrees. The
                    // 90 degrees are then subtracted to match the entity's yaw convention.
                    float targetYaw = (float)(Mth.m_14136_(dz, dx) * 57.29577951308232) - 90.0f;
                    // Example: with f_22279_ at the 4.5 set in createAttributes and an f_24978_ of
                    // 1.2 from the melee goal, speed is 5.4.
                    float speed = (float)(this.f_24978_ * SwimmerWarriorEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                    SwimmerWarriorEntity.this.m_146922_(this.m_24991_(SwimmerWarriorEntity.this.m_146908_(), targetYaw, 10.0f));
                    // Both fields copy the freshly set m_146908_, so all three rotation values
                    // agree after each step.
                    SwimmerWarriorEntity.this.f_20883_ = SwimmerWarriorEntity.this.m_146908_();
                    SwimmerWarriorEntity.this.f_20885_ = SwimmerWarriorEntity.this.m_146908_();
                    if (SwimmerWarriorEntity.this.m_20069_()) {
                        SwimmerWarriorEntity.this.m_7910_((float) SwimmerWarriorEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                        // Pitch compares dy against the horizontal distance and is negated. It is
                        // then wrapped by m_14177_ and clamped to between -85 and 85 degrees, so
                        // the entity never points straight up or down.
                        float targetPitch = -(float)(Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232);
                        targetPitch = Mth.m_14036_(Mth.m_14177_(targetPitch), -85.0f, 85.0f);
                        SwimmerWarriorEntity.this.m_146926_(this.m_24991_(SwimmerWarriorEntity.this.m_146909_(), targetPitch, 5.0f));
                        // Converts the stored pitch back to radians. The forward value is scaled
                        // by cosPitch, so pitch 0 gives the full 5.4 and 60 degrees gives 2.7. The
                        // vertical value uses raw dy, so speed 5.4 with dy 0.5 gives 2.7.
                        float cosPitch = Mth.m_14089_(SwimmerWarriorEntity.this.m_146909_() * 0.017453292f);
                        SwimmerWarriorEntity.this.m_21564_(cosPitch * speed);
                        SwimmerWarriorEntity.this.m_21567_((float)(speed * dy));
                    } else {
                        // Outside the m_20069_ case only a twentieth of the speed is used, for
                        // example 5.4 * 0.05 = 0.27.
                        SwimmerWarriorEntity.this.m_7910_(speed * 0.05f);
                    }
                } else {
                    SwimmerWarriorEntity.this.m_7910_(0.0f);
                    SwimmerWarriorEntity.this.m_21567_(0.0f);
                    SwimmerWarriorEntity.this.m_21564_(0.0f);
                }
            }
        };
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "nauticomorph_warrior");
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
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
        // Gated on both start (m_8036_) and continuation (m_8045_), so a goal already running is
        // dropped as soon as IsFriendlyProcedure returns false.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {

            @Override
            public boolean m_8036_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Animal.class, false, false) {

            @Override
            public boolean m_8036_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Mob.class, false, false) {

            @Override
            public boolean m_8036_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {

            @Override
            public boolean m_8036_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Monster.class, false, false) {

            @Override
            public boolean m_8036_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        // The 1.2 speed becomes f_24978_ in the MoveControl. m_6639_ returns a fixed 4.0 for every
        // target, whatever its size.
        this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {

            @Override
            protected double m_6639_(LivingEntity entity) {
                return 4.0;
            }

            @Override
            public boolean m_8036_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = SwimmerWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        // These goals carry no IsFriendlyProcedure check.
        this.f_21345_.m_25352_(8, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(9, new RandomSwimmingGoal(this, 50, 40));
        this.f_21345_.m_25352_(10, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(11, new LeapAtTargetGoal(this, (float) 0.5));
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
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphliving"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource damagesource) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphhurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:xenomorphdeath"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_276093_(DamageTypes.f_268722_))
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
        super.m_7378_(compound);
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("Datagrowth"))
            this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
        if (compound.m_128441_("Dataworker"))
            this.f_19804_.m_135381_(DATA_worker, compound.m_128471_("Dataworker"));
    }

    @Override
    public void m_5993_(Entity entity, int score, DamageSource damageSource) {
        // SwimmerWarriorKillProcedure runs after the inherited handling, with this entity's level
        // and the entity itself.
        super.m_5993_(entity, score, damageSource);
        SwimmerWarriorKillProcedure.execute(this.m_9236_(), this);
    }

    @Override
    public void m_6075_() {
        // m_6210_ is invoked on every call, after the inherited update.
        super.m_6075_();
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The dimensions from super are passed through m_20388_ with a factor of 1.
        return super.m_6972_(pose).m_20388_(1);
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

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and sets seven values. The f_22279_ value of 4.5 is what the
        // MoveControl multiplies to get its speed.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 4.5);
        builder = builder.m_22268_(Attributes.f_22276_, 60);
        builder = builder.m_22268_(Attributes.f_22284_, 20);
        builder = builder.m_22268_(Attributes.f_22281_, 10);
        builder = builder.m_22268_(Attributes.f_22277_, 28);
        builder = builder.m_22268_(Attributes.f_22282_, 0.2);
        builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 4.5);
        return builder;
    }

    /**
     * Returns STOP whenever a procedure animation is pending. Example: not moving with a limb
     * swing of 0.1 picks "swim" if m_20072_ holds and "idle" otherwise. A limb swing of 0.2 falls
     * outside the (-0.15, 0.15) band and picks "move".
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
                if (this.m_20072_()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.swim"));
                } else {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
                }
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
        }
        return PlayState.STOP;
    }

    /**
     * Last procedure name seen by procedurePredicate; a change in animationprocedure forces a
     * controller reset.
     */
    String prevAnim = "empty";

    /**
     * Trace for a new name "x" while prevAnim is "empty": the names differ, so the controller
     * resets and plays "x" once. While "x" is running neither condition holds and CONTINUE is
     * returned. Once the controller reports STOPPED, the first condition matches and the name is
     * set again; if it is still stopped, the field is cleared to "empty" and the controller reset,
     * freeing the movement controller.
     */
    private PlayState procedurePredicate(AnimationState event) {
        if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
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
        // Setting this after the branches means the clear to "empty" above also leaves prevAnim as "empty".
        prevAnim = animationprocedure;
        return PlayState.CONTINUE;
    }

    @Override
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
            CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
        }
    }

    /**
     * Reads the synced ANIMATION string. Neither predicate uses it; they read animationprocedure.
     */
    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
