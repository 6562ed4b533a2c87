/*
 * Defines a hostile GeckoLib-animated mob whose targeting and attack goals are switched on and off
 * through IsFriendlyProcedure, and which saves a texture name and a growth counter in its saved
 * tag. Two animation controllers share the mutable animationprocedure string: the movement
 * controller plays idle or move loops only while it holds "empty", and the procedure controller
 * plays the named clip once and then writes "empty" back, handing control to the movement
 * controller again. Four synced values are declared and given defaults in m_8097_. Kills run
 * CrusherWarriorKillProcedure, and a counter in m_6153_ triggers removal and CloudDeathProcedure
 * at the position once it reaches 20.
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
import net.zalbetra.procedures.CrusherWarriorKillProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CrusherWarriorEntity extends Monster implements GeoEntity {
    /**
     * Accessors shared by every instance; m_8097_ gives each of these four its starting value, so
     * any new accessor must also get a default there before it is read or set.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CrusherWarriorEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CrusherWarriorEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CrusherWarriorEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(CrusherWarriorEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Built once per instance from this entity and handed back unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * Name of a one-shot clip for the procedure controller, with "empty" meaning none; callers set
     * it, and procedurePredicate resets it to "empty" when the clip has stopped.
     */
    public String animationprocedure = "empty";

    /**
     * Delegates to the main constructor, using the type registered in ZalbeTraModEntities, so a
     * SpawnEntity message yields the same setup as a server-side spawn.
     */
    public CrusherWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ZalbeTraModEntities.CRUSHER_WARRIOR.get(), world);
    }

    public CrusherWarriorEntity(EntityType<CrusherWarriorEntity> type, Level world) {
        super(type, world);
        f_21364_ = 5;
        m_21557_(false);
        m_274367_(0.6F);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        // Default texture name, used until setTexture or a loaded "Texture" key replaces it.
        this.f_19804_.m_135372_(TEXTURE, "crusherwarrior");
        this.f_19804_.m_135372_(DATA_growth, 0);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawning packet rather than the vanilla one, which goes with the
        // PlayMessages.SpawnEntity constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Priority 1 in f_21346_ is the only target goal without the IsFriendlyProcedure gate, so
        // players stay targetable whatever that procedure returns.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false));
        // Each gated goal ANDs its base result with IsFriendlyProcedure.execute on this entity, in
        // both the start check and the keep-running check, so a false result both blocks the goal
        // and ends it mid-run.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Animal>(this, Animal.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Mob>(this, Mob.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<PathfinderMob>(this, PathfinderMob.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Monster>(this, Monster.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        // From here the goals go to f_21345_ rather than f_21346_; priorities keep counting up
        // from 6 to 10 across both.
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Returns a fixed 6.25 for every target and never reads the entity argument, so
                // target size has no effect on this value.
                return 6.25;
            }

            @Override
            public boolean m_8036_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, 0.5F) {
            @Override
            public boolean m_8036_() {
                Entity entity = CrusherWarriorEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = CrusherWarriorEntity.this;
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
        // Always returns false and ignores the distance passed in.
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        // Each sound is looked up by name in the xenomorph_types namespace on every call, not
        // cached.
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
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The keys "Texture" and "Datagrowth" must match those read in m_7378_, or saved values
        // are silently lost on reload.
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is read only when the check on it passes, so tags saved without a key keep the
        // default from m_8097_ for that value.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("Datagrowth"))
            this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
    }

    @Override
    public void m_5993_(Entity entity, int score, DamageSource damageSource) {
        super.m_5993_(entity, score, damageSource);
        // Runs after the base handling, receiving the result of m_9236_ and this entity; the
        // killed entity, score and damage source are not passed on.
        CrusherWarriorKillProcedure.execute(this.m_9236_(), this);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Called on every invocation, right after the base behaviour.
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Applies a factor of 1 to the base dimensions for every pose.
        return super.m_6972_(pose).m_20388_((float) 1);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Each m_22268_ call returns the builder, which is reassigned so the seven values stack
        // onto the base from Mob.m_21552_.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.38);
        builder = builder.m_22268_(Attributes.f_22276_, 70);
        builder = builder.m_22268_(Attributes.f_22284_, 22);
        builder = builder.m_22268_(Attributes.f_22281_, 11);
        builder = builder.m_22268_(Attributes.f_22277_, 28);
        builder = builder.m_22268_(Attributes.f_22278_, 0.6);
        builder = builder.m_22268_(Attributes.f_22282_, 1.1);
        return builder;
    }

    /**
     * Plays nothing while a procedure clip is pending. Idle needs both no movement and a limb
     * swing strictly between -0.15 and 0.15: a swing of 0.1 while standing gives idle, while 0.2,
     * or any value while moving, gives the move loop.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
        }
        return PlayState.STOP;
    }

    /**
     * Last clip the procedure controller saw; comparing against it tells a newly requested clip
     * apart from one already playing.
     */
    String prevAnim = "empty";

    private PlayState procedurePredicate(AnimationState event) {
        // Enters when a clip is pending and either the controller has stopped or the name changed.
        // For example, setting "x" while prevAnim is "empty" resets and starts "x"; later ticks
        // with "x" still running fall through and only refresh prevAnim.
        if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
                || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
            // Resets only on a name change, so re-entering because the same clip stopped does not
            // restart it from scratch.
            if (!animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
            // If the controller still reports STOPPED after the clip is set, the clip is treated
            // as finished: the field returns to "empty" so the movement controller resumes next
            // tick.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        // Also runs after the clear above, leaving prevAnim "empty" so the next requested clip
        // counts as new.
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    protected void m_6153_() {
        // The block below runs only when the counter equals exactly 20, so it fires once as the
        // count passes through 20 and never again on later calls.
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            // Removal with reason KILLED comes before m_21226_ and the cloud procedure, which gets
            // this entity's position from m_20185_, m_20186_ and m_20189_.
            this.m_142687_(CrusherWarriorEntity.RemovalReason.KILLED);
            this.m_21226_();
            CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
        }
    }

    public String getSyncedAnimation() {
        // Reads the synced ANIMATION value, whose default is "undefined"; nothing shown ties it to
        // animationprocedure.
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a 4-tick transition; "movement" is added first, and the two hand
        // off through animationprocedure rather than running clips at the same time.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
