/*
 * Defines a large GeckoLib-animated monster that always targets players, and targets animals,
 * mobs, pathfinding mobs and monsters only while IsFriendlyProcedure holds for it. It fights in
 * melee at a fixed reach. Its texture and a growth counter are synced and saved under "Texture"
 * and "Datagrowth"; an animation name is synced but not saved. A kill runs
 * MyceliomorphQueenKillProcedure, the drop hook adds a royal jelly, and the body is removed on the
 * twentieth death tick with a cloud at its spot. The movement and procedure animation controllers
 * divide the work through animationprocedure, which only the procedure one resets to "empty".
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
import net.zalbetra.procedures.MyceliomorphQueenKillProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MyceliomorphQueenEntity extends Monster implements GeoEntity {
	/**
	 * Only TEXTURE and DATA_growth are saved, so ANIMATION goes back to "undefined" on every load.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MyceliomorphQueenEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MyceliomorphQueenEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Nothing in this class changes DATA_growth except loading it from the tag, so it stays 0
	 * unless a save or other code sets it.
	 */
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(MyceliomorphQueenEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * "empty" means no procedure animation; only the two predicates read this field.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet's contents are not read. The type always comes from the registered
	 * MYCELIOMORPH_QUEEN.
	 */
	public MyceliomorphQueenEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.MYCELIOMORPH_QUEEN.get(), world);
	}

	public MyceliomorphQueenEntity(EntityType<MyceliomorphQueenEntity> type, Level world) {
		super(type, world);
		f_21364_ = 30;
		m_21557_(false);
		m_274367_(3);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These are the starting values before any save is read, with "myceliomorphqueennoegg" as
		// the texture.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "myceliomorphqueennoegg");
		this.f_19804_.m_135372_(DATA_growth, 0);
	}

	public void setTexture(String texture) {
		// This is a synced write, so clients see the new name and m_7380_ saves it.
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's spawning packet in place of the vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Only the Player goal has no IsFriendlyProcedure gate. The other target goals and the
		// attack goals need it true both to start and to keep running.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		// Animal, PathfinderMob and Monster all extend Mob, so goal 3 can already pick anything
		// goals 2, 4 and 5 pick; their priorities only decide which goal is tried first, with
		// players at priority 1 ahead of all of them.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Melee at speed 1.2 that keeps chasing even a target out of sight; like goals 2 to 5, it
		// runs only while IsFriendlyProcedure holds.
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The squared reach is a constant 12.25, a 3.5-block reach that ignores the widths
				// of both bodies.
				return 3.5 * 3.5;
			}

			@Override
			public boolean m_8036_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8036_() && IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MyceliomorphQueenEntity.this;
				return super.m_8045_() && IsFriendlyProcedure.execute(entity);
			}
		});
		// Wandering, looking around and floating have the lowest priorities in the goal selector,
		// after the melee goal.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, so player distance never marks the queen for
		// despawning.
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// One royal jelly is dropped after the parent drops, whatever the source or looting.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(ZalbeTraModItems.ROYAL_JELLY.get()));
	}

	@Override
	public SoundEvent m_7515_() {
		// The ambient, hurt and death sounds are each fetched from the Forge registry by id on
		// every call.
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
	public boolean m_6469_(DamageSource source, float amount) {
		// Refused before super sees it, like the rest of the myceliomorph line.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones read back in m_7378_.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A missing key keeps the default from m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		// Super handles the kill first; only then does the procedure receive the level and this
		// queen.
		super.m_5993_(entity, score, damageSource);
		// The fifth kill turns the queen into a nesting myceliomorph queen.
		MyceliomorphQueenKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The parent step gains only a dimensions refresh, and no procedure runs here.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A factor of 1f keeps the parent's dimensions for every pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	/**
	 * The body is empty, so calling it does nothing.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Seven attribute bases are set on top of Mob.m_21552_, and each m_22268_ result replaces
		// builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.55);
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22284_, 17.5);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22277_, 28);
		builder = builder.m_22268_(Attributes.f_22278_, 0.9);
		builder = builder.m_22268_(Attributes.f_22282_, 0.4);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Idle needs no movement and a limb swing strictly between -0.15 and 0.15.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
				return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.idle"));
			// Any movement plays the move loop, and so does a limb swing of exactly 0.15 or -0.15,
			// since the idle bounds are strict.
			return event.setAndContinue(RawAnimation.begin().thenLoop("xenomorphdrone.move"));
		}
		// A pending procedure name stops this controller so the procedure controller animates
		// alone.
		return PlayState.STOP;
	}

	/**
	 * Holds the name from procedurePredicate's last non-empty pass.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays the name in animationprocedure once: when it is new, or when the controller has
		// stopped while a name is set. A finished clip puts the field back to "empty".
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")) {
			// Only a change of name forces a reset, so a stopped clip with the same name is set
			// again without one.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// If the controller still reports STOPPED after the clip is set, the controller is
			// also reset, which lets movement resume on the next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// Clearing prevAnim lets a later name count as new even if it matches the last one
			// played.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Every pass with a name set records it, so a running clip matches on the next call and is
		// not restarted.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Fires once, on the 20th death tick, at the body's last position.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			// Removal, then m_21226_, then the cloud, in that order; the cloud gets the
			// coordinates the body last held.
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
			CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	/**
	 * Reads the synced ANIMATION value; the predicates read animationprocedure instead.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Only the synced key changes here; this class never copies it into animationprocedure, so
		// the predicates see only direct writes to that field.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers, each with a 4-tick transition; both predicates read animationprocedure,
		// but only the procedure one writes it.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the single cache built for this instance when the field was initialised.
		return this.cache;
	}
}
