// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Guardian;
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
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A type of entity: how to build one, its category and size. The vanilla types the mod names
 * (plus player and item) register under their ids when this class initialises; those the stand-in
 * has no class for are built as plain animals, monsters, water animals or creatures of the right
 * kind.
 */
public class EntityType<T extends Entity> {
	/** ALLAY */
	public static final EntityType<PathfinderMob> f_217014_ = vanilla("allay", MobCategory.CREATURE, 0.35F, 0.6F, EntityType::creature);
	/** AXOLOTL */
	public static final EntityType<Animal> f_147039_ = vanilla("axolotl", MobCategory.AXOLOTLS, 0.75F, 0.42F, EntityType::animal);
	/** BAT */
	public static final EntityType<Mob> f_20549_ = vanilla("bat", MobCategory.AMBIENT, 0.5F, 0.9F, EntityType::mob);
	/** BLAZE */
	public static final EntityType<Monster> f_20551_ = vanilla("blaze", MobCategory.MONSTER, 0.6F, 1.8F, EntityType::monster);
	/** CAMEL */
	public static final EntityType<Animal> f_243976_ = vanilla("camel", MobCategory.CREATURE, 1.7F, 2.375F, EntityType::animal);
	/** CAT */
	public static final EntityType<Animal> f_20553_ = vanilla("cat", MobCategory.CREATURE, 0.6F, 0.7F, EntityType::animal);
	/** CHICKEN */
	public static final EntityType<Animal> f_20555_ = vanilla("chicken", MobCategory.CREATURE, 0.4F, 0.7F, EntityType::animal);
	/** COD */
	public static final EntityType<WaterAnimal> f_20556_ = vanilla("cod", MobCategory.WATER_AMBIENT, 0.5F, 0.3F, EntityType::water);
	/** COW */
	public static final EntityType<Animal> f_20557_ = vanilla("cow", MobCategory.CREATURE, 0.9F, 1.4F, EntityType::animal);
	/** CREEPER */
	public static final EntityType<Creeper> f_20558_ = vanilla("creeper", MobCategory.MONSTER, 0.6F, 1.7F, Creeper::new);
	/** DOLPHIN */
	public static final EntityType<WaterAnimal> f_20559_ = vanilla("dolphin", MobCategory.WATER_CREATURE, 0.9F, 0.6F, EntityType::water);
	/** DONKEY */
	public static final EntityType<Animal> f_20560_ = vanilla("donkey", MobCategory.CREATURE, 1.3964844F, 1.5F, EntityType::animal);
	/** DROWNED */
	public static final EntityType<Zombie> f_20562_ = vanilla("drowned", MobCategory.MONSTER, 0.6F, 1.95F, Zombie::new);
	/** ELDER_GUARDIAN */
	public static final EntityType<ElderGuardian> f_20563_ = vanilla("elder_guardian", MobCategory.MONSTER, 1.9975F, 1.9975F, ElderGuardian::new);
	/** ENDERMAN */
	public static final EntityType<EnderMan> f_20566_ = vanilla("enderman", MobCategory.MONSTER, 0.6F, 2.9F, EnderMan::new);
	/** ENDERMITE */
	public static final EntityType<Monster> f_20567_ = vanilla("endermite", MobCategory.MONSTER, 0.4F, 0.3F, EntityType::monster);
	/** EVOKER */
	public static final EntityType<Evoker> f_20568_ = vanilla("evoker", MobCategory.MONSTER, 0.6F, 1.95F, Evoker::new);
	/** FOX */
	public static final EntityType<Animal> f_20452_ = vanilla("fox", MobCategory.CREATURE, 0.6F, 0.7F, EntityType::animal);
	/** FROG */
	public static final EntityType<Animal> f_217012_ = vanilla("frog", MobCategory.CREATURE, 0.5F, 0.5F, EntityType::animal);
	/** GLOW_SQUID */
	public static final EntityType<WaterAnimal> f_147034_ = vanilla("glow_squid", MobCategory.UNDERGROUND_WATER_CREATURE, 0.8F, 0.8F, EntityType::water);
	/** GOAT */
	public static final EntityType<Animal> f_147035_ = vanilla("goat", MobCategory.CREATURE, 0.9F, 1.3F, EntityType::animal);
	/** GUARDIAN */
	public static final EntityType<Guardian> f_20455_ = vanilla("guardian", MobCategory.MONSTER, 0.85F, 0.85F, Guardian::new);
	/** HOGLIN */
	public static final EntityType<Animal> f_20456_ = vanilla("hoglin", MobCategory.MONSTER, 1.3964844F, 1.4F, EntityType::animal);
	/** HORSE */
	public static final EntityType<Animal> f_20457_ = vanilla("horse", MobCategory.CREATURE, 1.3964844F, 1.6F, EntityType::animal);
	/** HUSK */
	public static final EntityType<Zombie> f_20458_ = vanilla("husk", MobCategory.MONSTER, 0.6F, 1.95F, Zombie::new);
	/** ILLUSIONER */
	public static final EntityType<Monster> f_20459_ = vanilla("illusioner", MobCategory.MONSTER, 0.6F, 1.95F, EntityType::monster);
	/** IRON_GOLEM */
	public static final EntityType<IronGolem> f_20460_ = vanilla("iron_golem", MobCategory.MISC, 1.4F, 2.7F, IronGolem::new);
	/** ITEM */
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", MobCategory.MISC, 0.25F, 0.25F, ItemEntity::new);
	/** LLAMA */
	public static final EntityType<Animal> f_20466_ = vanilla("llama", MobCategory.CREATURE, 0.9F, 1.87F, EntityType::animal);
	/** MOOSHROOM */
	public static final EntityType<Animal> f_20504_ = vanilla("mooshroom", MobCategory.CREATURE, 0.9F, 1.4F, EntityType::animal);
	/** MULE */
	public static final EntityType<Animal> f_20503_ = vanilla("mule", MobCategory.CREATURE, 1.3964844F, 1.6F, EntityType::animal);
	/** OCELOT */
	public static final EntityType<Animal> f_20505_ = vanilla("ocelot", MobCategory.CREATURE, 0.6F, 0.7F, EntityType::animal);
	/** PANDA */
	public static final EntityType<Animal> f_20507_ = vanilla("panda", MobCategory.CREATURE, 1.3F, 1.25F, EntityType::animal);
	/** PARROT */
	public static final EntityType<Animal> f_20508_ = vanilla("parrot", MobCategory.CREATURE, 0.5F, 0.9F, EntityType::animal);
	/** PHANTOM */
	public static final EntityType<Mob> f_20509_ = vanilla("phantom", MobCategory.MONSTER, 0.9F, 0.5F, EntityType::mob);
	/** PIG */
	public static final EntityType<Animal> f_20510_ = vanilla("pig", MobCategory.CREATURE, 0.9F, 0.9F, EntityType::animal);
	/** PIGLIN */
	public static final EntityType<Monster> f_20511_ = vanilla("piglin", MobCategory.MONSTER, 0.6F, 1.95F, EntityType::monster);
	/** PIGLIN_BRUTE */
	public static final EntityType<Monster> f_20512_ = vanilla("piglin_brute", MobCategory.MONSTER, 0.6F, 1.95F, EntityType::monster);
	/** PILLAGER */
	public static final EntityType<Pillager> f_20513_ = vanilla("pillager", MobCategory.MONSTER, 0.6F, 1.95F, Pillager::new);
	/** POLAR_BEAR */
	public static final EntityType<Animal> f_20514_ = vanilla("polar_bear", MobCategory.CREATURE, 1.4F, 1.4F, EntityType::animal);
	/** PUFFERFISH */
	public static final EntityType<Pufferfish> f_20516_ = vanilla("pufferfish", MobCategory.WATER_AMBIENT, 0.7F, 0.7F, Pufferfish::new);
	/** RABBIT */
	public static final EntityType<Animal> f_20517_ = vanilla("rabbit", MobCategory.CREATURE, 0.4F, 0.5F, EntityType::animal);
	/** RAVAGER */
	public static final EntityType<Ravager> f_20518_ = vanilla("ravager", MobCategory.MONSTER, 1.95F, 2.2F, Ravager::new);
	/** SALMON */
	public static final EntityType<WaterAnimal> f_20519_ = vanilla("salmon", MobCategory.WATER_AMBIENT, 0.7F, 0.4F, EntityType::water);
	/** SHEEP */
	public static final EntityType<Animal> f_20520_ = vanilla("sheep", MobCategory.CREATURE, 0.9F, 1.3F, EntityType::animal);
	/** SHULKER */
	public static final EntityType<PathfinderMob> f_20521_ = vanilla("shulker", MobCategory.MONSTER, 1.0F, 1.0F, EntityType::creature);
	/** SKELETON */
	public static final EntityType<Skeleton> f_20524_ = vanilla("skeleton", MobCategory.MONSTER, 0.6F, 1.99F, Skeleton::new);
	/** SKELETON_HORSE */
	public static final EntityType<Animal> f_20525_ = vanilla("skeleton_horse", MobCategory.CREATURE, 1.3964844F, 1.6F, EntityType::animal);
	/** SLIME */
	public static final EntityType<Mob> f_20526_ = vanilla("slime", MobCategory.MONSTER, 2.04F, 2.04F, EntityType::mob);
	/** SNOW_GOLEM */
	public static final EntityType<PathfinderMob> f_20528_ = vanilla("snow_golem", MobCategory.MISC, 0.7F, 1.9F, EntityType::creature);
	/** SQUID */
	public static final EntityType<WaterAnimal> f_20480_ = vanilla("squid", MobCategory.WATER_CREATURE, 0.8F, 0.8F, EntityType::water);
	/** STRAY */
	public static final EntityType<Monster> f_20481_ = vanilla("stray", MobCategory.MONSTER, 0.6F, 1.99F, EntityType::monster);
	/** TADPOLE */
	public static final EntityType<WaterAnimal> f_217013_ = vanilla("tadpole", MobCategory.CREATURE, 0.4F, 0.3F, EntityType::water);
	/** TRADER_LLAMA */
	public static final EntityType<Animal> f_20488_ = vanilla("trader_llama", MobCategory.CREATURE, 0.9F, 1.87F, EntityType::animal);
	/** TROPICAL_FISH */
	public static final EntityType<WaterAnimal> f_20489_ = vanilla("tropical_fish", MobCategory.WATER_AMBIENT, 0.5F, 0.4F, EntityType::water);
	/** TURTLE */
	public static final EntityType<Animal> f_20490_ = vanilla("turtle", MobCategory.CREATURE, 1.2F, 0.4F, EntityType::animal);
	/** VEX */
	public static final EntityType<Monster> f_20491_ = vanilla("vex", MobCategory.MONSTER, 0.4F, 0.8F, EntityType::monster);
	/** VILLAGER */
	public static final EntityType<Villager> f_20492_ = vanilla("villager", MobCategory.MISC, 0.6F, 1.95F, Villager::new);
	/** VINDICATOR */
	public static final EntityType<Vindicator> f_20493_ = vanilla("vindicator", MobCategory.MONSTER, 0.6F, 1.95F, Vindicator::new);
	/** WANDERING_TRADER */
	public static final EntityType<PathfinderMob> f_20494_ = vanilla("wandering_trader", MobCategory.CREATURE, 0.6F, 1.95F, EntityType::creature);
	/** WARDEN */
	public static final EntityType<Monster> f_217015_ = vanilla("warden", MobCategory.MONSTER, 0.9F, 2.9F, EntityType::monster);
	/** WITCH */
	public static final EntityType<Witch> f_20495_ = vanilla("witch", MobCategory.MONSTER, 0.6F, 1.95F, Witch::new);
	/** WITHER */
	public static final EntityType<Monster> f_20496_ = vanilla("wither", MobCategory.MONSTER, 0.9F, 3.5F, EntityType::monster);
	/** WITHER_SKELETON */
	public static final EntityType<WitherSkeleton> f_20497_ = vanilla("wither_skeleton", MobCategory.MONSTER, 0.7F, 2.4F, WitherSkeleton::new);
	/** WOLF */
	public static final EntityType<Animal> f_20499_ = vanilla("wolf", MobCategory.CREATURE, 0.6F, 0.85F, EntityType::animal);
	/** ZOGLIN */
	public static final EntityType<Monster> f_20500_ = vanilla("zoglin", MobCategory.MONSTER, 1.3964844F, 1.4F, EntityType::monster);
	/** ZOMBIE */
	public static final EntityType<Zombie> f_20501_ = vanilla("zombie", MobCategory.MONSTER, 0.6F, 1.95F, Zombie::new);
	/** ZOMBIE_HORSE */
	public static final EntityType<Animal> f_20502_ = vanilla("zombie_horse", MobCategory.CREATURE, 1.3964844F, 1.6F, EntityType::animal);
	/** ZOMBIE_VILLAGER */
	public static final EntityType<ZombieVillager> f_20530_ = vanilla("zombie_villager", MobCategory.MONSTER, 0.6F, 1.95F, ZombieVillager::new);
	/** ZOMBIFIED_PIGLIN */
	public static final EntityType<Zombie> f_20531_ = vanilla("zombified_piglin", MobCategory.MONSTER, 0.6F, 1.95F, Zombie::new);
	/** PLAYER */
	public static final EntityType<Player> f_20532_ = vanilla("player", MobCategory.MISC, 0.6F, 1.8F, Player::new);

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;

	public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, MobCategory category, float width, float height, EntityFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory, category, EntityDimensions.m_20395_(width, height));
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
		return type;
	}

	private static Animal animal(EntityType<Animal> type, Level level) {
		return new Animal(type, level) {
			@Override
			public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob partner) {
				// Animals built this way never give offspring: this stub returns null for every
				// such type, whereas in the game breeding two of these animals yields a new one of
				// the same kind.
				return null;
			}
		};
	}

	private static Monster monster(EntityType<Monster> type, Level level) {
		return new Monster(type, level) {
		};
	}

	private static WaterAnimal water(EntityType<WaterAnimal> type, Level level) {
		return new WaterAnimal(type, level) {
		};
	}

	private static PathfinderMob creature(EntityType<PathfinderMob> type, Level level) {
		return new PathfinderMob(type, level) {
		};
	}

	private static Mob mob(EntityType<Mob> type, Level level) {
		return new Mob(type, level) {
		};
	}

	/** create: a new entity of this type in the level, not yet added to it. */
	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	/**
	 * spawn: builds one at the bottom centre of the block with a random yaw, runs finalizeSpawn
	 * for a mob, and adds it to the level.
	 */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		entity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
		// The yaw drawn here runs from 0 up to 360 degrees; the game draws the same random angle
		// but wraps it into the range -180 to 180 before setting it.
		entity.m_146922_(level.m_213780_().m_188501_() * 360.0F);
		if (entity instanceof Mob mob) {
			mob.f_20885_ = mob.m_146908_();
			mob.f_20883_ = mob.m_146908_();
			// The stub passes a fresh default DifficultyInstance, while the game asks the level
			// for the local difficulty at the mob's block. Straight after finalizing, the game
			// also has the mob play its ambient sound, which this stub leaves out.
			mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
		}
		level.m_7967_(entity);
		return entity;
	}

	/** is(TagKey): listed in the entity type tag's data file. */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tag.standInContains(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	/** getDimensions */
	public EntityDimensions m_20680_() {
		return dimensions;
	}

	/** getCategory */
	public MobCategory m_20674_() {
		return category;
	}

	/** Builds an entity of a type in a level. */
	public interface EntityFactory<T extends Entity> {
		/** create */
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		/** of */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** sized */
		public Builder<T> m_20699_(float width, float height) {
			this.dimensions = EntityDimensions.m_20395_(width, height);
			return this;
		}

		/** fireImmune (fire is not modelled) */
		public Builder<T> m_20719_() {
			return this;
		}

		/** Forge: whether motion is sent to clients (the stand-in has none). */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/** Forge: the client tracking range in chunks (the stand-in has no clients). */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		/** Forge: ticks between position updates to clients (the stand-in has no clients). */
		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** Forge: how a client builds the entity from its spawn message (the stand-in has no clients). */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		/** build */
		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, dimensions);
		}
	}
}
