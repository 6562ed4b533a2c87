/*
 * A hostile monster entity animated through GeckoLib, whose behaviour mixes vanilla goals with
 * calls into external procedures. Its synced values (texture name, growth, two cooldown flags and
 * two tunneling flags) get defaults in m_8097_, are written to NBT in m_7380_ and are restored in
 * m_7378_. Player targeting runs unconditionally, while every other target, melee and leap goal
 * also needs IsFriendlyProcedure to return true. Two animation controllers share the plain field
 * animationprocedure: "movement" loops idle or move clips while it holds "empty", and "procedure"
 * plays the named clip once and then sets it back to "empty".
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
import net.zalbetra.procedures.RunnerWorkerKillProcedure;
import net.zalbetra.procedures.XenomorphWorkerOnEntityTickUpdateProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RunnerWorkerEntity extends Monster implements GeoEntity {
    /**
     * SHOOT and ANIMATION are registered and given defaults but are not saved to NBT, so after a
     * reload they go back to false and "undefined".
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These five accessors are each saved and loaded under their own key; the key strings in
	 * m_7380_ and m_7378_ must stay identical or saved values are silently dropped on load.
	 */
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ResinCooldown = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_TunnelCooldown = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunneling = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunnelingup = SynchedEntityData.m_135353_(RunnerWorkerEntity.class, EntityDataSerializers.f_135035_);


    /**
     * Created once per entity and returned unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * Holds "empty" when no one-shot animation is wanted; any other value is a clip name that
     * procedurePredicate plays once before resetting this field. It is a plain field, not synced
     * data, so it is separate from the synced ANIMATION value.
     */
    public String animationprocedure = "empty";

    /**
     * The spawn message is not read; only the registered RUNNER_WORKER type and the level are
     * passed on.
     */
    public RunnerWorkerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ZalbeTraModEntities.RUNNER_WORKER.get(), world);
    }

    public RunnerWorkerEntity(EntityType<RunnerWorkerEntity> type, Level world) {
        super(type, world);
        m_274367_(1.0f);
        f_21364_ = 5;
        m_21557_(false);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Each accessor must get its starting value here before setTexture, getTexture or the NBT
        // methods touch it; "runner_drone" is the texture used until one is set or loaded.
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "runner_drone");
		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_ResinCooldown, false);
		this.f_19804_.m_135372_(DATA_TunnelCooldown, false);
		this.f_19804_.m_135372_(DATA_tunneling, false);
		this.f_19804_.m_135372_(DATA_tunnelingup, false);
    }
    
    /**
	 * Sets the variant Id
	 * 
	 * @param texture Id to set to
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	/**
	 * Gets the current variant Id
	 * 
	 * @return the current variant Id
	 */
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
        // Players are targeted whatever IsFriendlyProcedure returns; priorities 2 to 5 below add
        // that check to both the start and the continue test.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false));
        // Because the check is also in m_8045_, a running target search stops as soon as the
        // procedure returns false, not only when a new one would start.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Animal>(this, Animal.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Mob>(this, Mob.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<PathfinderMob>(this, PathfinderMob.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Monster>(this, Monster.class, false, false) {
            @Override
            public boolean m_8036_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });
        // Speed modifier 1.2, and the true flag keeps the attacker pursuing a target even when it
        // cannot currently see it.
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {

			// Returns a fixed 4.0 whatever entity is passed in, so the value does not depend on
			// the target's size.
			protected double m_6639_(LivingEntity entity) {
				return 4.0;
			}

			@Override
            public boolean m_8036_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8036_() && IsFriendlyProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                Entity entity = RunnerWorkerEntity.this;
                return super.m_8045_() && IsFriendlyProcedure.execute(entity);
            }
        });

        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
        // The leap uses 0.5 and, like the melee goal, starts and continues only while
        // IsFriendlyProcedure returns true; stroll, look-around and float goals have no such
        // check.
        this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 0.5){
			@Override
			public boolean m_8036_() {
				Entity entity = RunnerWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RunnerWorkerEntity.this;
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
        // Each sound is looked up by name in the Forge registry on every call rather than cached.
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
        // Damage of this one type is refused before the parent is consulted; every other source
        // goes through the normal handling.
        if (source.m_276093_(DamageTypes.f_268671_))
            return false;
        return super.m_6469_(source, amount);
    }

    @Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Key names differ from the accessor names ("Datagrowth" for DATA_growth), so both lists
		// have to be edited together.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("DataResinCooldown", this.f_19804_.m_135370_(DATA_ResinCooldown));
		compound.m_128379_("DataTunnelCooldown", this.f_19804_.m_135370_(DATA_TunnelCooldown));
		compound.m_128379_("Datatunneling", this.f_19804_.m_135370_(DATA_tunneling));
		compound.m_128379_("Datatunnelingup", this.f_19804_.m_135370_(DATA_tunnelingup));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only if its key exists, so a tag lacking a key leaves the default
		// from m_8097_ in place rather than writing zero or false.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
		if (compound.m_128441_("DataResinCooldown"))
			this.f_19804_.m_135381_(DATA_ResinCooldown, compound.m_128471_("DataResinCooldown"));
		if (compound.m_128441_("DataTunnelCooldown"))
			this.f_19804_.m_135381_(DATA_TunnelCooldown, compound.m_128471_("DataTunnelCooldown"));
		if (compound.m_128441_("Datatunneling"))
			this.f_19804_.m_135381_(DATA_tunneling, compound.m_128471_("Datatunneling"));
		if (compound.m_128441_("Datatunnelingup"))
			this.f_19804_.m_135381_(DATA_tunnelingup, compound.m_128471_("Datatunnelingup"));
	}

    @Override
    public void m_5993_(Entity entity, int score, DamageSource damageSource) {
        // The parent handling runs first, then RunnerWorkerKillProcedure receives the level and
        // this entity; the killed entity and damage source are not passed to it.
        super.m_5993_(entity, score, damageSource);
        RunnerWorkerKillProcedure.execute(this.m_9236_(), this);
    }

    @Override
	public void m_6075_() {
		// The parent tick runs before XenomorphWorkerOnEntityTickUpdateProcedure, and m_6210_ runs
		// after it on every tick.
		super.m_6075_();
		XenomorphWorkerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
		m_6210_();
	}
    
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The parent dimensions for the pose are passed through m_20388_ with a factor of 1f.
        return super.m_6972_(pose).m_20388_(1f);
    }
    
    

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_ and overrides six attribute values; the builder is reassigned after
     * every call so the chain holds whichever builder m_22268_ returns.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.55);
        builder = builder.m_22268_(Attributes.f_22276_, 30);
        builder = builder.m_22268_(Attributes.f_22284_, 10);
        builder = builder.m_22268_(Attributes.f_22281_, 7);
        builder = builder.m_22268_(Attributes.f_22277_, 28);
        builder = builder.m_22268_(Attributes.f_22282_, 0.15);
        return builder;
    }

    /**
     * Only acts while no one-shot animation is pending; otherwise it returns STOP so this
     * controller yields to "procedure". Idle needs both no movement and a limb swing strictly
     * between -0.15 and 0.15, so a swing of 0.1 while standing gives idle, while 0.2 or any
     * movement gives the move loop.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
        }
        return PlayState.STOP;
    }

    /**
     * Remembers the clip seen on the previous call so a change of name can be detected and the
     * controller reset.
     */
    String prevAnim = "empty";

    /**
     * Trace for "attack" with prevAnim "empty": the names differ, so the controller is reset and
     * told to play "attack" once, and prevAnim becomes "attack". While it plays, neither branch
     * runs and CONTINUE keeps it going. When the controller reports STOPPED, the first branch runs
     * again without a reset. If the state is still STOPPED after setAnimation, the field is
     * cleared to "empty" and prevAnim follows, so the next call returns STOP.
     */
    private PlayState procedurePredicate(AnimationState event) {
        if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty"))) {
            if (!this.animationprocedure.equals(prevAnim))
                event.getController().forceAnimationReset();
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
		// The counter is compared with ==, so the removal runs exactly once, when it reaches 20;
		// later calls only keep counting. The parent method is not called, so this is the whole
		// death handling.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			// After removal, CloudDeathProcedure gets the level and the values of m_20185_,
			// m_20186_ and m_20189_.
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}
    
    /**
     * Reads the synced ANIMATION string, which is unrelated to animationprocedure and is not read
     * by either predicate.
     */
    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use 4 as their transition time in ticks; "movement" is added first,
        // then "procedure", each with its own predicate.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
