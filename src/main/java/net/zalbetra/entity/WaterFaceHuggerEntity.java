/*
 * A hostile, water-bound entity that GeckoLib animates: it keeps four synced values, steers itself
 * with a custom MoveControl, and picks targets and attacks through goals gated by
 * IsFriendlyProcedure. It saves and restores its texture name and the hugging flag in NBT. Two
 * animation controllers split the work: "movement" loops the base clips while animationprocedure
 * is "empty", and "procedure" plays the one-shot clip named by that field, setting the field back
 * to "empty" when the clip stops. A death counter removes the entity after 20 calls and fires
 * CloudDeathProcedure at its position.
 */
package net.zalbetra.entity;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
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

public class WaterFaceHuggerEntity extends Monster implements GeoEntity {
	/**
	 * Synced keys are registered against this class, so their order and serializers must stay in
	 * step with the defaults written in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(WaterFaceHuggerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(WaterFaceHuggerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(WaterFaceHuggerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_hugging = SynchedEntityData.m_135353_(WaterFaceHuggerEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip for the "procedure" controller; "empty" means none is pending. It is
	 * a plain field, not one of the synced values.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet argument is not read; the instance is built from the type registered as
	 * WATER_FACE_HUGGER.
	 */
	public WaterFaceHuggerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.WATER_FACE_HUGGER.get(), world);
	}

	public WaterFaceHuggerEntity(EntityType<WaterFaceHuggerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 4;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
		// Steering replaces the default MoveControl. Each call first adds 0.005 to the vertical
		// velocity while m_20069_ holds, then aims yaw at the wanted position, and under water
		// also pitch. With no MOVE_TO order or a finished path, all three movement inputs are set
		// to zero.
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				if (WaterFaceHuggerEntity.this.m_20069_())
					WaterFaceHuggerEntity.this.m_20256_(WaterFaceHuggerEntity.this.m_20184_().m_82520_(0.0, 0.005, 0.0));
				if (f_24981_ == MoveControl.Operation.MOVE_TO && !WaterFaceHuggerEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - WaterFaceHuggerEntity.this.m_20185_();
					double dy = this.f_24976_ - WaterFaceHuggerEntity.this.m_20186_();
					double dz = this.f_24977_ - WaterFaceHuggerEntity.this.m_20189_();
					// atan2 gives the heading in degrees, and the -90 shifts it into entity yaw;
					// for example dx=0, dz=1 gives 90-90 = 0.
					float f = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
					// f1 scales the goal's speed modifier by the attribute that createAttributes
					// sets to 4.0; with a modifier of 1.0, f1 = 4.0.
					float f1 = (float) (this.f_24978_ * WaterFaceHuggerEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					WaterFaceHuggerEntity.this.m_146922_(this.m_24991_(WaterFaceHuggerEntity.this.m_146908_(), f, 10));
					WaterFaceHuggerEntity.this.f_20883_ = WaterFaceHuggerEntity.this.m_146908_();
					WaterFaceHuggerEntity.this.f_20885_ = WaterFaceHuggerEntity.this.m_146908_();
					if (WaterFaceHuggerEntity.this.m_20069_()) {
						WaterFaceHuggerEntity.this.m_7910_((float) WaterFaceHuggerEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// Pitch comes from the rise over the horizontal distance and is negated;
						// dy=1 with a horizontal distance of 1 gives -45, which is inside the ±85
						// clamp on the next line.
						float f2 = -(float) (Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						f2 = Mth.m_14036_(Mth.m_14177_(f2), -85, 85);
						WaterFaceHuggerEntity.this.m_146926_(this.m_24991_(WaterFaceHuggerEntity.this.m_146909_(), f2, 5));
						float f3 = Mth.m_14089_(WaterFaceHuggerEntity.this.m_146909_() * ((float) Math.PI / 180F));
						WaterFaceHuggerEntity.this.m_21564_(f3 * f1);
						// The vertical input grows with dy, so a target 2 blocks up with f1 = 4.0
						// gives 8.0.
						WaterFaceHuggerEntity.this.m_21567_((float) (f1 * dy));
					} else {
						// Outside water only 5% of f1 is used, so 4.0 becomes 0.2.
						WaterFaceHuggerEntity.this.m_7910_(f1 * 0.05F);
					}
				} else {
					WaterFaceHuggerEntity.this.m_7910_(0f);
					WaterFaceHuggerEntity.this.m_21567_(0);
					WaterFaceHuggerEntity.this.m_21564_(0);
				}
			}
		};
		this.m_21441_(BlockPathTypes.WATER, 0F);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults for every synced key; TEXTURE starts as "waterfacehuggertexture" unless m_7378_
		// loads a saved name.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "waterfacehuggertexture");
		this.f_19804_.m_135372_(DATA_hugging, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Paths are planned with WaterBoundPathNavigation rather than the ground navigator.
	 */
	protected PathNavigation m_6037_(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target goals 1 to 5 all require IsFriendlyProcedure.execute(this) to be true, both to
		// start and to keep running, so they switch off together when it returns false. Goal 6,
		// for Player, has no such gate.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});

		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// The melee goal runs at speed modifier 1.2. Its reach override returns a fixed 6.25
		// whatever the size of the target passed in.
		this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 6.25;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8036_() && (IsFriendlyProcedure.execute(entity));
			}

			@Override
			public boolean m_8045_() {
				Entity entity = WaterFaceHuggerEntity.this;
				return super.m_8045_() && (IsFriendlyProcedure.execute(entity));
			}
		});
		// Random swimming (speed 1.0, interval 40) and strolling have the lowest priorities, so
		// they run only when no higher goal claims the mob.
		this.f_21345_.m_25352_(9, new RandomSwimmingGoal(this, 1.0, 40));
		this.f_21345_.m_25352_(10, new RandomStrollGoal(this, 0.8));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every distance.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// The sound is looked up by name on every call and played at volume 0.15 and pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:mute")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:facehuggerhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:facehuggerdeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		// "Texture" and "Datahugging" are the keys that m_7378_ reads back.
		nbt.m_128359_("Texture", this.getTexture());
		nbt.m_128379_("Datahugging", this.f_19804_.m_135370_(DATA_hugging));
	}

	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		// Each key is applied only when present, so a tag without it keeps the default set in
		// m_8097_.
		if (nbt.m_128441_("Texture"))
			this.setTexture(nbt.m_128461_("Texture"));
		if (nbt.m_128441_("Datahugging"))
			this.f_19804_.m_135381_(DATA_hugging, nbt.m_128471_("Datahugging"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// m_6210_ runs on every call, after the superclass logic.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A factor of 1 leaves the superclass dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		// Delegates the check entirely to the level reader, passing this entity.
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	public static void init() {
	}

	/**
	 * Starts from the shared Mob attribute set and overrides six values; the 4.0 movement value
	 * feeds f1 in the MoveControl.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 4.0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 4);
		return builder;
	}

	/**
	 * When animationprocedure holds a clip name this returns STOP, leaving playback to the
	 * "procedure" controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Idle-like means not moving with limb swing strictly between -0.15 and 0.15. Not
			// m_20096_ or m_20160_ also enters this branch, so a mob that is moving while not
			// m_20096_ still gets one of the inner clips.
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || !this.m_20096_() || this.m_20160_()) {
				// Checks run in order: m_20072_ wins and loops "facehugger.move", then not
				// m_20096_ loops "facehugger.leap", and every other case loops "facehugger.idle".
				if (this.m_20072_())
					return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.move"));
				if (!this.m_20096_())
					return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.leap"));
				if (this.m_20160_() && event.isMoving()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.idle"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.idle"));
			}
			// Reached only when moving or swinging limbs while m_20096_ holds and m_20160_ does
			// not; for example, a limb swing of 0.3 on that path loops "facehugger.move".
			return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.move"));
		}
		return PlayState.STOP;
	}

	/**
	 * The clip name seen on the previous call, used to detect that animationprocedure was changed
	 * to a new name.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Runs when a clip is pending and either the controller has stopped or the name differs
		// from last time. Tracing "x" from "empty": the name differs, so the controller is reset
		// and "x" plays once, and prevAnim becomes "x". Later calls fall through with CONTINUE
		// while it plays. Once it stops, the field returns to "empty", and so does prevAnim.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// A clip that has already stopped clears the request, so the next call takes the
			// "empty" branch and returns STOP.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// The steps below run once, on the call where the counter reaches 20; any later increments
		// skip them.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			// CloudDeathProcedure receives the level and the entity's coordinates, read after the
			// removal calls.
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
		// Both controllers use a 4-tick transition; only one plays at a time, because
		// movementPredicate returns STOP whenever a procedure clip is set.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
