/*
 * A queen mob that targets players and, while IsFriendlyProcedure allows, animals and other mobs,
 * and is drawn through GeckoLib. Texture and animation names are kept in synced entity data, and
 * the texture is also saved to and loaded from NBT under "Texture". Two animation controllers
 * share the unsynced animationprocedure string: while it is "empty" the movement controller loops
 * walk or idle, and otherwise the procedure controller plays that name once and sets it back to
 * "empty". On death the body lingers for 20 ticks, then is removed and leaves a cloud, and royal
 * jelly is dropped with the normal loot.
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

public class QueenNestingEntity extends Monster implements GeoEntity {
    /**
     * These keys are registered against this class, so each needs a default in m_8097_ before it
     * is read or written.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(QueenNestingEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(QueenNestingEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(QueenNestingEntity.class, EntityDataSerializers.f_135030_);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * "empty" means no one-shot animation is pending. It is not synced, so each side keeps its own
     * value.
     */
    public String animationprocedure = "empty";
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The packet's contents are not read. The type always comes from the registered QUEEN_NESTING.
     */
    public QueenNestingEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ZalbeTraModEntities.QUEEN_NESTING.get(), world);
    }

    public QueenNestingEntity(EntityType<QueenNestingEntity> type, Level world) {
        super(type, world);
        f_21364_ = 30;
        m_21557_(false);
        m_274367_(3);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        // The default texture "matriarch" remains when a save has no "Texture" key.
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, ("matriarch"));
    }


    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge builds the spawn packet, so the client can construct this entity through the
        // packet constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The Player goal has no extra check. Every target and attack goal after it runs only while
        // IsFriendlyProcedure returns true.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        // Animal, PathfinderMob and Monster are all subclasses of Mob, so this goal already
        // matches what goals 2, 4 and 5 match. The lower priority number is tried first.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        // Speed multiplier 1.2. The true flag keeps chasing a target that is out of sight.
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // A fixed 9 for every target, rather than a value derived from the target's width.
                return 9;
            }

            @Override
            public boolean m_8036_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = QueenNestingEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Float is given the last priority number, but it uses a different goal flag from
        // movement, so it can still run alongside the others.
        this.f_21345_.m_25352_(9, new FloatGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for every distance, so distance from players alone never removes the
        // queen.
        return false;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        super.m_7472_(source, looting, recentlyHitIn);
        // Added after the normal loot, on every death, whatever the looting level and whether a
        // player hit last.
        this.m_19983_(new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get()));
    }

    @Override
    public SoundEvent m_7515_() {
        // The sound is looked up by id in the Forge registry on every call. The hurt and death
        // sounds below work the same way.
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
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The key must match the one read back in m_7378_.
        compound.m_128359_("Texture", this.getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The key is read only if present, so a tag without it still loads.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Refreshes the size every tick, so any change in m_6972_ takes effect at once.
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose p_33597_) {
        // A factor of 1f keeps the size from the entity type. This is the place to scale it.
        return super.m_6972_(p_33597_).m_20388_(1f);
    }


    public static void init() {
    }


    /**
     * Starts from the Mob defaults and overrides them: speed 0.6, health 250, armor 20, attack
     * damage 18, follow range 28 (which bounds how far the target goals search), knockback
     * resistance 0.9 and attack knockback 0.4.
     */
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

    private PlayState movementPredicate(AnimationState event) {
        // A pending one-shot takes the model, so this controller stops.
        if (!(this.animationprocedure.equals("empty"))) {
            return PlayState.STOP;
        }
        // It counts as moving if GeckoLib reports movement or the limb swing is outside ±0.15. For
        // example, a swing of 0.2 with no movement still picks the move loop.
        if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
        }
        return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
    }

    /**
     * The last one-shot name the procedure controller acted on.
     */
    String prevAnim = "empty";

    private PlayState procedurePredicate(AnimationState event) {
         // Trace for a name N. On the first call prevAnim is "empty" and differs from N, so the
         // controller rewinds and plays N, and prevAnim becomes N. While N runs, both clauses are
         // false and the else-if fails, so it continues untouched. Once N stops, the first clause
         // replays N without a rewind. The STOPPED check then sets the name to "empty", and the
         // next call returns STOP.
         if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
            if (!this.animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
            // thenPlay plays once, so the controller reaches STOPPED when the clip ends. That is
            // what lets the block below finish it.
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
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
        // Counts death ticks. The body is removed only when the count reaches exactly 20.
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
            // Reads the position after removal, which is still the body's last position.
            CloudDeathProcedure.execute(this.m_9236_(),this.m_20185_(),this.m_20186_(),this.m_20189_());
        }
    }

    /**
     * Separate from animationprocedure. Nothing in this class copies one into the other.
     */
    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers blend over 4 ticks. They read the same animationprocedure, so only one
        // of them plays at a time.
        data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }}
