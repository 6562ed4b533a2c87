/*
 * Defines a small GeckoLib-animated monster that flees from players, iron golems and a list of
 * hostile and village mobs. It hunts animals only while IsFriendlyProcedure holds for it. Texture,
 * an animation name and a growth counter live in synced entity data, and texture and growth also
 * go into the saved tag. Each m_6075_ call runs MycelioJuvGrowProcedure and then refreshes the
 * dimensions, and a kill runs MycelioJuvKillProcedure. The body is removed on the twentieth death
 * tick, with a cloud spawned at its spot. Two animation controllers share the animationprocedure
 * field: the movement one loops while it is "empty", and the procedure one plays any other name
 * once.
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
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MycelioChestBursterJuvEntity extends Monster implements GeoEntity {
	/**
	 * Only TEXTURE and DATA_growth of these synced keys reach the saved tag, so SHOOT and
	 * ANIMATION start again from their m_8097_ defaults after every load.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MycelioChestBursterJuvEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MycelioChestBursterJuvEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MycelioChestBursterJuvEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_growth = SynchedEntityData.m_135353_(MycelioChestBursterJuvEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no one-shot animation is requested. Any other value is played once by
	 * procedurePredicate and then reset.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read. The type always comes from ZalbeTraModEntities.MYCELIO_CHEST_BURSTER_JUV.
	 */
	public MycelioChestBursterJuvEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.MYCELIO_CHEST_BURSTER_JUV.get(), world);
	}

	public MycelioChestBursterJuvEntity(EntityType<MycelioChestBursterJuvEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each key gets its starting value here, before any save is read: SHOOT false, ANIMATION
		// "undefined", the "chestbursterjuvmycelio" texture and growth 0.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "chestbursterjuvmycelio");
		this.f_19804_.m_135372_(DATA_growth, 0);
	}

	public void setTexture(String texture) {
		// Writing through the synced data rather than a plain field lets clients see the new
		// texture name, and m_7380_ picks it up on the next save.
		f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's spawning packet for this entity instead of a vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Players and iron golems are avoided from 8 blocks and the rest from 6.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, Player.class, (float) 8, 1, 1.2));
		this.f_21345_.m_25352_(2, new AvoidEntityGoal(this, IronGolem.class, (float) 8, 1, 1.2));
		// Each avoid goal takes the distance, then 1 as walk speed and 1.2 as sprint speed; a
		// lower priority number is considered first when several threats are near.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Creeper.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(4, new AvoidEntityGoal(this, WitherSkeleton.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(5, new AvoidEntityGoal(this, Witch.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(6, new AvoidEntityGoal(this, Ravager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, Pillager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(8, new AvoidEntityGoal(this, Vindicator.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(9, new AvoidEntityGoal(this, Evoker.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(10, new AvoidEntityGoal(this, Villager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(11, new AvoidEntityGoal(this, ZombieVillager.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(12, new AvoidEntityGoal(this, Zombie.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(13, new AvoidEntityGoal(this, Skeleton.class, (float) 6, 1, 1.2));
		this.f_21345_.m_25352_(14, new AvoidEntityGoal(this, EnderMan.class, (float) 6, 1, 1.2));
		// This goal is the only one in the second selector, so its number 15 orders it against
		// nothing. Animals are picked only while IsFriendlyProcedure returns true for this entity,
		// checked both on start and on every continue test, so a false result also ends a running
		// goal.
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = MycelioChestBursterJuvEntity.this;
				return super.m_8036_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelioChestBursterJuvEntity.this;
				return super.m_8045_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}
		});
		// Attacking sits below every avoid goal, so a nearby threat wins over a target.
		this.f_21345_.m_25352_(16, new MeleeAttackGoal(this, 1.1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach is f_25540_'s m_20205_ squared plus the target's m_20205_, which
				// is not squared; with both at 0.6 that gives 0.36 + 0.6 = 0.96.
				return (double) (f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				// The attack uses the same friendliness gate as the target goal, so attacking
				// stops whenever IsFriendlyProcedure turns false.
				Entity entity = MycelioChestBursterJuvEntity.this;
				return super.m_8036_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = MycelioChestBursterJuvEntity.this;
				return super.m_8045_() && net.zalbetra.procedures.IsFriendlyProcedure.execute(entity);
			}
		});
		// Wandering, looking around and floating come last, after every avoid goal and the attack
		// goal.
		this.f_21345_.m_25352_(17, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(18, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(19, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returning false for every distance means the distance to players never makes it a
		// candidate for despawning.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Sounds are fetched from the Forge registry by id on every call; only the hurt and death
		// sounds are overridden here, with no ambient sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestbursterhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestbursterdeath"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// One damage type is rejected with false before super runs, so none of the parent's hurt
		// handling happens for it.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These tag keys must match the ones m_7378_ reads, or the saved values are lost on
		// reload.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datagrowth", this.f_19804_.m_135370_(DATA_growth));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so a tag without it keeps the m_8097_ default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datagrowth"))
			this.f_19804_.m_135381_(DATA_growth, compound.m_128451_("Datagrowth"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The procedure runs after super has handled the kill and receives the level and this
		// entity.
		net.zalbetra.procedures.MycelioJuvKillProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The growth procedure runs on every call, after the super step, and before m_6210_.
		net.zalbetra.procedures.MycelioJuvGrowProcedure.execute(this.m_9236_(), this);
		// Dimensions are recomputed on every call, so any change in what m_6972_ returns takes
		// effect within the same step.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A factor of 1 leaves the parent's size unchanged for every pose.
		return super.m_6972_(pose).m_20388_((float) 1);
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets five attribute bases; each m_22268_ call returns the
		// builder, which is reassigned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.45);
		builder = builder.m_22268_(Attributes.f_22276_, 12);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Movement and idle loops play only while no named animation is set.
		if (animationprocedure.equals("empty")) {
			// The move loop wins if the entity is moving or the limb swing reaches 0.15 in either
			// direction; for example, 0.1 while standing still gives idle, and -0.2 gives move.
			if (event.isMoving() || event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.move"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("chestbursterjuvenile.idle"));
		}
		// While a name is set this controller stops, so only the procedure controller animates.
		return PlayState.STOP;
	}

	/**
	 * Holds the name seen on procedurePredicate's last non-empty pass, which is compared with
	 * animationprocedure to tell a new name from a running one.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Because && binds before ||, the test is true when a name is set and the controller has
		// stopped, or when a name is set that differs from prevAnim. For example, setting "attack"
		// while prevAnim is "empty" resets the controller and plays the clip. Later calls while
		// the clip runs match neither clause and just return CONTINUE.
		if (!(animationprocedure.equals("empty")) && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the one-shot animation has finished, the field returns to "empty".
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else {
			if (animationprocedure.equals("empty")) {
				// Clearing prevAnim means the next name set counts as new, even if it equals the
				// last one played.
				prevAnim = "empty";
				return PlayState.STOP;
			}
		}
		// Reached on every pass with a name set, so the next call compares against this name.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	// removes the body after 20 ticks and spawns the death cloud
	@Override
	protected void m_6153_() {
		// Only the twentieth call triggers removal; any later calls just keep counting.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			// The coordinates handed to the cloud procedure are the ones the entity held when it
			// was removed.
			this.m_21226_();
			net.zalbetra.procedures.CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * This writes only the synced key, and nothing in this class copies it into
	 * animationprocedure, so the predicates react only to direct writes to that field.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The movement and procedure controllers are registered side by side, each with a 4-tick
		// transition, and both predicates read animationprocedure.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// The cache is built once per instance in the field initializer and returned as is.
		return this.cache;
	}
}
