/*
 * Defines a hostile GeckoLib-animated mob. Its texture, growth and animation values live in synced
 * entity data, and texture and growth are written to and read from NBT under "Texture" and
 * "Datagrowth". Every targeting and combat goal except the player target and the idle goals is
 * gated on IsFriendlyProcedure. Two animation controllers share the animationprocedure field: the
 * movement loop runs while it is "empty", and the procedure controller plays a named one-shot and
 * then sets it back to "empty". Kills and deaths call out to WarriorKillProcedure and
 * CloudDeathProcedure.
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
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.WarriorKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class XenomorphWarriorEntity extends Monster implements GeoEntity {
  public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(XenomorphWarriorEntity.class, EntityDataSerializers.f_135035_);
  public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(XenomorphWarriorEntity.class, EntityDataSerializers.f_135030_);
  public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(XenomorphWarriorEntity.class, EntityDataSerializers.f_135030_);
  /**
   * Growth starts at 0 and is written to NBT as "Datagrowth"; no other code here reads or changes
   * it.
   */
  public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(XenomorphWarriorEntity.class, EntityDataSerializers.f_135028_);
  private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
  private boolean swinging;
  private boolean lastloop;
  private long lastSwing;
  /**
   * The value "empty" means no one-shot animation is requested, and both animation predicates
   * branch on that exact string.
   */
  public String animationprocedure = "empty";

  public XenomorphWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
    // Delegates to the registered entity type, so an entity spawned from a network packet is built
    // exactly like a server-created one.
    this(ZalbeTraModEntities.XENOMORPH_WARRIOR.get(), world);
  }

  public XenomorphWarriorEntity(EntityType<XenomorphWarriorEntity> type, Level world) {
    super(type, world);
    f_21364_ = 6;
    m_21557_(false);
    m_274367_(0.6f);
    m_21530_();
  }

  @Override
  protected void m_8097_() {
    // Calling super first lets the parent entries be defined before the four entries of this class
    // get their defaults.
    super.m_8097_();
    this.f_19804_.m_135372_(SHOOT, false);
    this.f_19804_.m_135372_(ANIMATION, "undefined");
    this.f_19804_.m_135372_(TEXTURE, "warrior");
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
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  @Override
  protected void m_8099_() {
    super.m_8099_();
    // The player target has the lowest priority number and, unlike the other target goals, is not
    // gated by IsFriendlyProcedure.
    this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false));
    // Both overridden checks AND the base result with IsFriendlyProcedure.execute on this entity,
    // so whenever the procedure returns false the goal reports false whatever the base check says;
    // goals 3 to 8 repeat this pattern.
    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Animal>(this, Animal.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Mob>(this, Mob.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<PathfinderMob>(this, PathfinderMob.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Monster>(this, Monster.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    // The overridden method returns a constant 4.0 for any target it is given, so the target's own
    // size does not change the result.
    this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
      @Override
      protected double m_6639_(LivingEntity entity) {
        return 4.0;
      }

      @Override
      public boolean m_8036_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    // Strolling, looking around and floating are left ungated, so they keep running while the
    // gated goals are held off.
    this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
    this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, 0.5f) {
      @Override
      public boolean m_8036_() {
        Entity entity = XenomorphWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = XenomorphWarriorEntity.this;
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
    // Returns false for every distance, including very large ones.
    return false;
  }

  @Override
  public SoundEvent m_7515_() {
    // Each call looks the sound up again by its ResourceLocation in the Forge sound registry.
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
    compound.m_128359_("Texture", this.getTexture());
    // These key names must match the ones checked on load; renaming one side alone loses the
    // value.
    compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(XenomorphWarriorEntity.DATA_growth));
  }

  @Override
  public void m_7378_(CompoundTag compound) {
    super.m_7378_(compound);
    // The presence check lets a tag without the key keep the defaults set at creation, "warrior"
    // for texture and 0 for growth.
    if (compound.m_128441_("Texture"))
      this.setTexture(compound.m_128461_("Texture"));
    if (compound.m_128441_("Datagrowth"))
      this.f_19804_.m_135381_(XenomorphWarriorEntity.DATA_growth, compound.m_128451_("Datagrowth"));
  }

  @Override
  public void m_5993_(Entity entity, int score, DamageSource damageSource) {
    super.m_5993_(entity, score, damageSource);
    // The procedure runs after the parent handling and receives the level and this entity.
    WarriorKillProcedure.execute(this.m_9236_(), this);
  }

  @Override
  public void m_6075_() {
    super.m_6075_();
    // Runs on every tick, after the parent tick has finished.
    this.m_6210_();
  }

  @Override
  public EntityDimensions m_6972_(Pose p_33597_) {
    // Scaling by 1f returns the parent's dimensions unchanged for every pose.
    return super.m_6972_(p_33597_).m_20388_(1f);
  }

  public static void init() {
  }

  public static AttributeSupplier.Builder createAttributes() {
    // Starts from the Mob base attributes and overrides seven values, keeping each builder the
    // chained call returns.
    AttributeSupplier.Builder builder = Mob.m_21552_();
    builder = builder.m_22268_(Attributes.f_22279_, 0.48);
    builder = builder.m_22268_(Attributes.f_22276_, 60);
    builder = builder.m_22268_(Attributes.f_22284_, 20);
    builder = builder.m_22268_(Attributes.f_22281_, 10);
    builder = builder.m_22268_(Attributes.f_22277_, 28);
    builder = builder.m_22268_(Attributes.f_22278_, 0.2);
    builder = builder.m_22268_(Attributes.f_22282_, 0.25);
    return builder;
  }

  private PlayState movementPredicate(AnimationState event) {
    if (this.animationprocedure.equals("empty")) {
      // Idle plays only when the entity is not moving and the limb swing lies strictly between
      // -0.15 and 0.15; a swing of 0.1 gives idle, while 0.2 or any movement gives the move loop.
      if (!(event.isMoving()) && (event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
        return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
      }
      return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
    }
    // STOP while a procedure animation is requested, so this controller yields to the procedure
    // controller.
    return PlayState.STOP;
  }

  /**
   * Holds the procedure name seen on the previous call, so that a newly requested name can be told
   * apart from one still playing.
   */
  String prevAnim = "empty";

  private <E extends GeoAnimatable> PlayState procedurePredicate(AnimationState<E> event) {
    // && binds tighter than ||. For example, with "attack" requested and prevAnim "empty", the
    // second clause is true, so the controller is reset and "attack" is set. On later calls the
    // animation is still playing and prevAnim is "attack", so both clauses are false and CONTINUE
    // is returned. Once the controller reports STOPPED, the first clause fires, and the inner
    // check then clears the request to "empty".
    if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
      if (!this.animationprocedure.equals(prevAnim))
        event.getController().forceAnimationReset();
      event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
      if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
        // Clearing the field hands control back to the movement controller on its next call.
        this.animationprocedure = "empty";
        event.getController().forceAnimationReset();
      }
    } else if (this.animationprocedure.equals("empty")) {
      // Resetting prevAnim means that asking again for the same name later still counts as new and
      // forces a reset.
      prevAnim = "empty";
      return PlayState.STOP;
    }
    prevAnim = this.animationprocedure;
    return PlayState.CONTINUE;
  }

  @Override
  protected void m_6153_() {
    // The counter rises once per call and the block runs only on the call where it equals exactly
    // 20, so removal and the cloud procedure happen once.
    ++this.f_20919_;
    if (this.f_20919_ == 20) {
      this.m_142687_(XenomorphWarriorEntity.RemovalReason.KILLED);
      this.m_21226_();
      // Coordinates are read after removal, so the procedure runs at the position where the entity
      // died.
      CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
    }
  }

  public String getSyncedAnimation() {
    // The controllers in this class read animationprocedure, not this synced value.
    return this.f_19804_.m_135370_(ANIMATION);
  }

  public void setAnimation(String animation) {
    this.f_19804_.m_135381_(ANIMATION, animation);
  }

  @Override
  public void registerControllers(AnimatableManager.ControllerRegistrar data) {
    // Both controllers use a transition value of 4 and run side by side, and their predicates keep
    // only one of them playing at a time.
    data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
    data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    // Returns the single cache created together with this entity.
    return this.cache;
  }
}
