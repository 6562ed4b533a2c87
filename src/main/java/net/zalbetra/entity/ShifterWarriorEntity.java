/*
 * Defines a hostile monster animated with GeckoLib that stores a texture name and a growth integer
 * in synced entity data, and both values persist through the save and load tag methods. Five
 * target goals feed a melee goal, a leap goal, a stroll goal, a look goal and a float goal. Every
 * target goal except the player goal, and the melee and leap goals, re-check IsFriendlyProcedure
 * both on start and on continue. Incoming damage always runs ShifterDodgeProcedure first, then
 * discards arrow hits and two damage types. Two animation controllers share the animationprocedure
 * string: movement plays only while it is "empty", and procedure plays the named clip once, then
 * resets it to "empty".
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
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.ShifterDodgeProcedure;
import net.zalbetra.procedures.ShifterWarriorKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShifterWarriorEntity extends Monster implements GeoEntity {

  public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ShifterWarriorEntity.class, EntityDataSerializers.f_135035_);
  /**
   * Defaults to "undefined" and is reached only through getSyncedAnimation and setAnimation; the
   * animation predicates read animationprocedure instead.
   */
  public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ShifterWarriorEntity.class, EntityDataSerializers.f_135030_);
  /**
   * Defaults to "shifterwarrior" and is saved under the tag key "Texture".
   */
  public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ShifterWarriorEntity.class, EntityDataSerializers.f_135030_);
  /**
   * Defaults to 0 and is saved under the tag key "Datagrowth".
   */
  public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(ShifterWarriorEntity.class, EntityDataSerializers.f_135028_);
	 private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	 private boolean swinging;
	 private boolean lastloop;
	 private long lastSwing;
	 /**
	  * Name of a one-shot clip for the procedure controller, where "empty" means none and lets the
	  * movement controller play; procedurePredicate writes "empty" back once the clip stops.
	  */
	 public String animationprocedure = "empty";
	 
  /**
   * The packet's contents are not read; construction goes through the registered SHIFTER_WARRIOR
   * type as with a normal spawn.
   */
  public ShifterWarriorEntity(PlayMessages.SpawnEntity packet, Level world) {
    this(ZalbeTraModEntities.SHIFTER_WARRIOR.get(), world);
  }

  public ShifterWarriorEntity(EntityType<ShifterWarriorEntity> type, Level world) {
    super(type, world);
    f_21364_ = 6;
    m_21557_(false);
    m_274367_(0.6F);
    m_21530_();
  }
	
     
  @Override
  protected void m_8097_() {
    // getTexture, the save code and the two animation accessors read these entries, so each
    // accessor needs its default set here, after the parent's own entries.
    super.m_8097_();
    this.f_19804_.m_135372_(SHOOT, false);
    this.f_19804_.m_135372_(ANIMATION, "undefined");
    this.f_19804_.m_135372_(TEXTURE, "shifterwarrior");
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
    // Lower numbers take precedence over higher ones. Players come first, then Animal, Mob,
    // PathfinderMob and Monster.
    this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
    // Goals at priorities 2 to 5 start or continue only while IsFriendlyProcedure returns true for
    // this entity, but the player goal at priority 1 has no such gate.
    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
      @Override
      public boolean m_8036_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }
    });
    // Numbering continues from 6, but these goals sit in the separate selector f_21345_, so they
    // only rank against each other and not against the target goals above.
    this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
      @Override
      public boolean m_8036_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8045_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      protected double m_6639_(LivingEntity entity) {
        // Returns 9.0 for any entity, since the argument is ignored and only the constant 3.0
        // squared is used.
        return 3.0 * 3.0;
      }
    });
    // The stroll, look-around and float goals have no IsFriendlyProcedure check, so they run
    // whatever that procedure returns.
    this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1));
   this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5) {
      @Override
      public boolean m_8036_() {
        Entity entity = ShifterWarriorEntity.this;
        return super.m_8036_() && IsFriendlyProcedure.execute(entity);
      }

      @Override
      public boolean m_8045_() {
        Entity entity = ShifterWarriorEntity.this;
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
    // Each call looks the sound up again in the Forge sound registry by its id; the hurt and death
    // sounds below work the same way.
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
    {
      // The dodge procedure runs before the checks below, so it fires even for arrow hits and the
      // two excluded damage types that are then discarded.
      ShifterDodgeProcedure.execute(m_9236_(), this);
    }
    // Immune to arrows and the two listed damage types
    if (damagesource.m_7640_() instanceof AbstractArrow) {
      return false;
    }
    if (damagesource.m_276093_(DamageTypes.f_268714_)) {
      return false;
    }
    if (damagesource.m_276093_(DamageTypes.f_268482_)) {
      return false;
    }
    // Only damage that passed all three checks reaches the parent, whose result is returned
    // unchanged.
    return super.m_6469_(damagesource, amount);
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
    // Each key is checked first, so a tag without it keeps the default set in m_8097_ instead of
    // being overwritten.
    if (compound.m_128441_("Texture"))
    this.setTexture(compound.m_128461_("Texture"));
    if (compound.m_128441_("Datagrowth"))
    this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
  }
  
  @Override
  public void m_5993_(Entity entity, int score, DamageSource damageSource) {
    super.m_5993_(entity, score, damageSource);
    // Runs after the parent has handled the kill, with this entity and its level rather than the
    // killed entity.
    ShifterWarriorKillProcedure.execute(m_9236_(), this);
  }

  @Override
  public void m_6075_() {
    super.m_6075_();
    this.m_6210_();
  }

  @Override
  public EntityDimensions m_6972_(Pose pose) {
    return super.m_6972_(pose).m_20388_(1.0F);
  }
 
  public static void init() { }
  
  /**
   * Starts from Mob.m_21552_ and overrides seven attribute values, then returns the builder itself
   * without building it.
   */
  public static AttributeSupplier.Builder createAttributes() {
    AttributeSupplier.Builder builder = Mob.m_21552_();
    builder = builder.m_22268_(Attributes.f_22279_, 0.47);
    builder = builder.m_22268_(Attributes.f_22276_, 60);
    builder = builder.m_22268_(Attributes.f_22284_, 20);
    builder = builder.m_22268_(Attributes.f_22281_, 10);
    builder = builder.m_22268_(Attributes.f_22277_, 28);
    builder = builder.m_22268_(Attributes.f_22278_, 0.1);
    builder = builder.m_22268_(Attributes.f_22282_, 0.25);
    return builder;
  }

   private PlayState movementPredicate(AnimationState event) {
                // Idle needs no movement and a limb swing strictly between -0.15 and 0.15. For a
                // standing entity, a swing of 0.1 picks idle while 0.2 picks move, and any
                // movement picks move.
                if (animationprocedure.equals("empty")) {
                        if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F){
            return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
        }
        return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
                }
        // Returning STOP whenever a procedure clip is requested leaves the procedure controller as
        // the only one playing.
        return PlayState.STOP;
    }

	 /**
	  * The animationprocedure value seen on the previous evaluation, used to notice that a new
	  * clip name was requested.
	  */
	 String prevAnim = "empty";

        private PlayState procedurePredicate(AnimationState event) {
        // Since && binds tighter than ||, this reads as "a clip is requested and the controller
        // has stopped" or "a clip is requested and its name differs from prevAnim".
        if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)
        || !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")
        ) {
            // A reset is forced only when the name is new. If prevAnim is "empty" and
            // animationprocedure becomes "x.attack", the controller resets and starts "x.attack",
            // and prevAnim then becomes "x.attack". Later evaluations with the controller still
            // running fall through to CONTINUE without restarting.
            if (!animationprocedure.equals(prevAnim))
            event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
        if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
          
            animationprocedure = "empty";
             event.getController().forceAnimationReset(); }
        } else if (animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        prevAnim = animationprocedure;
        return PlayState.CONTINUE;
    }
	 
        
        /**
         * The counter rises by one per call. Removal, the experience drop and the cloud run only when it
         * equals exactly 20, so they fire once.
         */
        protected void m_6153_() {
                ++this.f_20919_;
                if (this.f_20919_ == 20) {
                        this.m_142687_(ShifterWarriorEntity.RemovalReason.KILLED);
                        this.m_21226_();
                        // The cloud uses this entity's x, y and z read after m_142687_ and
                        // m_21226_ have been called on the same tick.
                        CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
                }
        }
        
        public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a transition length of 4 and read the same animationprocedure
        // field, so which one plays depends only on whether that field is "empty".
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
      }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
   return cache;
  }

}
