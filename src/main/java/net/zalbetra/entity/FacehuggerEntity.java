/*
 * Defines a hostile GeckoLib-animated mob that targets animals, other mobs, water animals and
 * players, keeps its texture and a hugging flag in synced entity data saved to NBT, and leaves a
 * cloud when it dies. Every AI goal except the player targeting goal and the stroll and float
 * goals also requires IsFriendlyProcedure to return true. Two animation controllers share the
 * animationprocedure field. The movement controller loops move, leap or idle while the field holds
 * "empty", and the procedure controller plays any other name once and then sets the field back to
 * "empty". The synced keys get their defaults in m_8097_, and setTexture, setAnimation and the NBT
 * methods all read or write those keys.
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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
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

//Facehugger
				public class FacehuggerEntity extends Monster implements GeoEntity {
			/**
			 * SHOOT and ANIMATION are never written to NBT, so after a reload they start again at
			 * false and "undefined".
			 */
			public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FacehuggerEntity.class,EntityDataSerializers.f_135035_);
		public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FacehuggerEntity.class,EntityDataSerializers.f_135030_);
			public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FacehuggerEntity.class,EntityDataSerializers.f_135030_);
			/**
			 * Hugging flag, stored in NBT under the tag "Datahugging".
			 */
			public static final EntityDataAccessor<Boolean> DATA_hugging = SynchedEntityData.m_135353_(FacehuggerEntity.class, EntityDataSerializers.f_135035_);
		private boolean swinging;
		private boolean lastloop;
		private long lastSwing;
		/**
		 * Name of a one-shot animation for the procedure controller, where "empty" means none and
		 * also lets movementPredicate run. This is a plain instance field, not one of the synced
		 * keys.
		 */
		public String animationprocedure = "empty";



			/**
			 * Builds the entity from a Forge spawn message without reading the packet's contents;
			 * the type always comes from ZalbeTraModEntities.FACEHUGGER.
			 */
			public FacehuggerEntity(PlayMessages.SpawnEntity packet, Level world) {
				this(ZalbeTraModEntities.FACEHUGGER.get(), world);
			}

			public FacehuggerEntity(EntityType<FacehuggerEntity> type, Level world) {
				super(type, world);
				f_21364_ = 4;
				m_21557_(false);
				this.m_274367_(0.6f);
				m_21530_();
			}



			/**
			 * Sets the defaults: both flags false, ANIMATION "undefined" and TEXTURE "facehugger".
			 * getTexture and getSyncedAnimation return these until something writes the keys.
			 */
			@Override
			protected void m_8097_() {
				super.m_8097_();
				this.f_19804_.m_135372_(SHOOT, false);
				this.f_19804_.m_135372_(ANIMATION, "undefined");
				this.f_19804_.m_135372_(TEXTURE, "facehugger");
				this.f_19804_.m_135372_(DATA_hugging, false);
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
				// Target goals go into f_21346_ at priorities 1 to 6, and action goals go into
				// f_21345_ at 7 to 10. The classes overlap, since Animal, Monster and WaterAnimal
				// all extend PathfinderMob, which extends Mob, so most candidates match several of
				// these goals.
				super.m_8099_();
				this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Animal.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
				this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
				this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, PathfinderMob.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
				this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
				this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, WaterAnimal.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
				// This goal has no IsFriendlyProcedure check, so players can be chosen as targets
				// whatever the procedure returns, while the melee and leap goals below stay gated.
				this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
				this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 1.2, true) {
					@Override
					protected double m_6639_(LivingEntity entity) {
						return 6.25;
					}

					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
				this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, (float) 1) {
					@Override
					public boolean m_8036_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8036_() && IsFriendlyProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = FacehuggerEntity.this;
						return super.m_8045_() && IsFriendlyProcedure.execute(entity);
					}
				});
			
				// Strolling and floating have no gate and run regardless of IsFriendlyProcedure.
				this.f_21345_.m_25352_(9, new RandomStrollGoal(this, 0.8));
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
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the "mute" event from the xenomorph_types namespace at volume 0.15 and pitch 1,
        // and does not call the inherited step sound.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:mute")), 0.15f, 1);
    }

	@Override
    public SoundEvent m_7975_(DamageSource ds) {
        // Looks the sound up in the Forge registry on every call; the result is not cached.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:facehuggerhurt"));
    }

	@Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:facehuggerdeath"));
    }

	@Override
    public boolean m_6469_(DamageSource source, float amount) {
        // ignores this damage type entirely
        if (source.m_276093_(DamageTypes.f_268671_))
            return false;
        return super.m_6469_(source, amount);
    }
 
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("Datahugging", this.f_19804_.m_135370_(DATA_hugging));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only if present, so a tag without it keeps the default. For example,
		// a tag with no "Texture" entry leaves "facehugger".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datahugging"))
			this.f_19804_.m_135381_(DATA_hugging, compound.m_128471_("Datahugging"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
			return super.m_6972_(p_33597_).m_20388_((float)1);
	}

			public static void init() {
			}

			public static AttributeSupplier.Builder createAttributes() {
				// Starts from the base Mob attributes and overrides five of them. Each m_22268_
				// call returns the builder, which is then reassigned.
				AttributeSupplier.Builder builder = Mob.m_21552_();
				builder = builder.m_22268_(Attributes.f_22279_, 0.48);
        		builder = builder.m_22268_(Attributes.f_22276_, 10);
		
        		builder = builder.m_22268_(Attributes.f_22284_, 0);
        		builder = builder.m_22268_(Attributes.f_22281_, 0);

				builder = builder.m_22268_(Attributes.f_22277_, 28);
				return builder;
			}

			private PlayState movementPredicate(AnimationState event) {
				// Drives movement only while no procedure animation is requested. Otherwise it
				// returns STOP and leaves the model to the procedure controller.
				if(animationprocedure.equals("empty")) {
				// Counts as walking when GeckoLib reports movement or the limb swing magnitude
				// reaches 0.15, but only while m_20096_ is true and m_20160_ is false. For
				// example, a swing of 0.1 with isMoving false falls through to the later checks.
				if ((event.isMoving() || (event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F)) && this.m_20096_() && !this.m_20160_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.move"));
				}
				// The leap loop plays whenever m_20096_ is false, whatever the movement state.
				if (!this.m_20096_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.leap"));
				}
				// This branch and the fallback both choose facehugger.idle, so every remaining
				// case loops idle.
				if (this.m_20160_() && event.isMoving()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.idle"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("facehugger.idle"));
				}
				return PlayState.STOP;
			}

			/**
			 * Name that procedurePredicate saw on its previous call, used to spot a newly
			 * requested animation.
			 */
			String prevAnim = "empty";

		private PlayState procedurePredicate(AnimationState event) {
			// A request plays when the field is not "empty" and either the controller has stopped
			// or the name differs from prevAnim. For example, with prevAnim "empty" and the field
			// set to A, the controller is reset, A is played once and prevAnim becomes A. Later
			// calls while A runs skip this block and return CONTINUE.
			if ((
				!this.animationprocedure.equals("empty") 
				&& event.getController().getAnimationState().equals(AnimationController.State.STOPPED))
				|| (!this.animationprocedure.equals(prevAnim)
				 && !this.animationprocedure.equals("empty"))) {
				// A changed name restarts the controller before the new animation is set, so the
				// new animation does not continue from the old one's state.
				if (!this.animationprocedure.equals(prevAnim))
					event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				// If the controller still reports stopped after setAnimation, the request counts
				// as finished. The field returns to "empty" so that movementPredicate takes over
				// again.
				if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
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
		// removed 20 ticks after death, leaving a cloud behind
		@Override
	protected void m_6153_() {
		// Increments the inherited counter f_20919_ on each call; the == 20 test fires once, on
		// the twentieth call.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		// Runs after removal, using the level and coordinates the entity still holds.
		CloudDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
	}
    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    /**
     * Writes only the synced ANIMATION key; the controllers in this class read animationprocedure,
     * not this value.
     */
    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }
	/**
	 * Created once per entity when it is constructed; getAnimatableInstanceCache returns this same
	 * instance every time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and are linked only through animationprocedure.
		// The movement controller acts while the field is "empty", and the procedure controller
		// acts otherwise.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
