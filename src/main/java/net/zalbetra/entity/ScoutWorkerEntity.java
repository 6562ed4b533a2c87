/*
 * A hostile mob that GeckoLib animates, whose state lives in synced entity data: a texture name,
 * an animation name, a growth counter and four flags. The texture, growth counter and flags are
 * written to and read back from the saved tag under fixed string keys. Its targeting and melee
 * goals run only while IsFriendlyProcedure accepts this entity; player targeting is the one
 * exception. Outside procedures run at spawn, on a kill and at the end of the death sequence. Two
 * animation controllers share the animationprocedure string: the movement controller loops clips
 * while it is "empty", and the procedure controller plays any other name once and then writes
 * "empty" back.
 */
package net.zalbetra.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.procedures.CloudDeathProcedure;
import net.zalbetra.procedures.IsFriendlyProcedure;
import net.zalbetra.procedures.ScoutWorkerKillProcedure;
import net.zalbetra.procedures.XenomorphWorkerOnEntityTickUpdateProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScoutWorkerEntity extends Monster implements GeoEntity {
	/**
	 * Every key is registered against this class, and each generic type matches its serializer:
	 * f_135035_ for Boolean, f_135030_ for String and f_135028_ for Integer.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ResinCooldown = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_TunnelCooldown = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunneling = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_tunnelingup = SynchedEntityData.m_135353_(ScoutWorkerEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * GeckoLib keeps this entity's controller state in this cache, which
	 * getAnimatableInstanceCache hands back.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * The value "empty" means no one-shot clip is pending. Any other value is played once by
	 * procedurePredicate, which sets it back to "empty" when the controller reports STOPPED. This
	 * field is not synced or saved.
	 */
	public String animationprocedure = "empty";

	/**
	 * Builds the entity from the registered SCOUT_WORKER type; nothing is read from the packet.
	 */
	public ScoutWorkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.SCOUT_WORKER.get(), world);
	}

	public ScoutWorkerEntity(EntityType<ScoutWorkerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	/**
	 * Calls super first, then sets the starting values: texture "batxeno", animation "undefined",
	 * growth 0 and every flag false. These are also the values m_7378_ leaves in place when a key
	 * is missing from the tag.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "batxeno");
		this.f_19804_.m_135372_(DATA_growth, 0);
		this.f_19804_.m_135372_(DATA_ResinCooldown, false);
		this.f_19804_.m_135372_(DATA_TunnelCooldown, false);
		this.f_19804_.m_135372_(DATA_tunneling, false);
		this.f_19804_.m_135372_(DATA_tunnelingup, false);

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
		// The Player target at priority 1 is the only targeting goal without the
		// IsFriendlyProcedure gate.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Each gated goal overrides both checks, so a false result from IsFriendlyProcedure stops
		// a goal from starting and also drops it while it is running.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1, true) {
			// Returns 6.25 for every target, so this value ignores the target's size.
			protected double m_6639_(LivingEntity entity) {
				return 6.25;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ScoutWorkerEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Answers false for every distance, so the distance passed in never changes the result.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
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
		// For this damage type the method returns false before super runs, so none of the usual
		// damage handling happens.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after super so the procedure sees the finished spawn setup; super's group data is
		// returned unchanged.
		XenomorphWorkerOnEntityTickUpdateProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
		compound.m_128379_("DataResinCooldown", this.f_19804_.m_135370_(DATA_ResinCooldown));
		compound.m_128379_("DataTunnelCooldown", this.f_19804_.m_135370_(DATA_TunnelCooldown));
		compound.m_128379_("Datatunneling", this.f_19804_.m_135370_(DATA_tunneling));
		compound.m_128379_("Datatunnelingup", this.f_19804_.m_135370_(DATA_tunnelingup));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each value is restored only if its key exists. A tag without "Datagrowth", for example,
		// leaves growth at 0.
		super.m_7378_(compound);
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
		super.m_5993_(entity, score, damageSource);
		// Runs after super has handled the kill, passing this entity's level and the entity
		// itself.
		ScoutWorkerKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		// Calls m_6210_ after super on every call.
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	public static void init() {
	}

	/**
	 * Starts from the Mob builder and adds five attribute values; each m_22268_ call returns the
	 * builder, which is reassigned.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 34);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
    // Plays only while no one-shot clip is pending; otherwise it returns STOP and the procedure
    // controller takes over.
    if (this.animationprocedure.equals("empty")) {
        // Counts as moving when GeckoLib reports motion or the limb swing is at least 0.15 in
        // either direction. A swing of 0.1 with no reported motion counts as standing still.
        if (event.isMoving() || event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F) {
            if (this.m_20096_()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
            }
        }

        // Checked after the move branch. A moving entity for which m_20096_ is false falls through
        // to here and gets scout.fly instead of the move loop.
        if (!this.m_20096_()) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("scout.fly"));
        }

        return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
    }
    return PlayState.STOP;
	}

	/**
	 * Remembers the name the procedure controller last saw, so a newly written animationprocedure
	 * can be told apart from one that is already playing.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Since && binds tighter than ||, this enters in two cases: a pending name while the
		// controller is STOPPED, or a pending name that differs from prevAnim. A name that matches
		// prevAnim while its clip still runs skips both branches and continues.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty"))) {
			// The reset happens only when the name changes. Writing the same name again while its
			// clip plays does not restart it.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// A STOPPED state here means the one-shot clip has ended. Clearing to "empty" lets
			// movementPredicate resume on the next evaluation.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Clearing prevAnim lets the same name play again the next time it is written.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Runs after any clearing above, so a finished clip leaves prevAnim as "empty". For
		// example, "attack" sets prevAnim to "attack" on its first pass and to "empty" on the pass
		// that finds it stopped.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// The counter goes up once per call. The check uses ==, so removal, m_21226_ and the cloud
		// procedure each happen once, on the twentieth call.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(ScoutWorkerEntity.RemovalReason.KILLED);
			this.m_21226_();
			// Takes the level and three position values read from this entity, after the entity
			// has already been removed.
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synced ANIMATION string, which starts as "undefined". Neither predicate reads this
	 * value; they use animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and take turns through animationprocedure:
		// "movement" stops while a name is pending, and "procedure" stops while it is "empty".
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
