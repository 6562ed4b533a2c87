package net.zalbetra;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.standin.ModLoaderStandIn;

/**
 * Loads the mod once, as the example does (as a client), and gives each test a fresh level.
 */
public final class TestHost {
	public static final ModLoaderStandIn LOADER = ModLoaderStandIn.load(true);
	public final ServerLevel level = new ServerLevel();

	/** Drops the work earlier tests left queued (ZalbeTraMod's queue is global), so it cannot run in this test. */
	public TestHost() {
		try {
			Field queue = ZalbeTraMod.class.getDeclaredField("workQueue");
			queue.setAccessible(true);
			((Collection<?>) queue.get(null)).clear();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Spawns through the type as a command would: finalizeSpawn, then the join event. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type, double x, double y, double z) {
		return (T) type.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.COMMAND);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.standInTick();
	}

	/** The live entities of a class. */
	public <T extends Entity> List<T> all(Class<T> type) {
		return level.standInEntities().stream().filter(e -> !e.m_213877_() && type.isInstance(e)).map(type::cast).toList();
	}

	public List<Entity> all(EntityType<?> type) {
		return level.standInEntities().stream().filter(e -> !e.m_213877_() && e.m_6095_() == type).toList();
	}

	/** Spawns a pig beside the killer and kills it with the killer as attacker (kill credit). */
	public void feed(LivingEntity killer) {
		LivingEntity pig = spawn(() -> EntityType.f_20510_, killer.m_20185_() + 1, killer.m_20186_(), killer.m_20189_());
		pig.m_6469_(level.m_269111_().m_269333_(killer), 1000);
	}

	/** The synced DATA_growth of a caste. */
	public static int growth(Entity entity) throws ReflectiveOperationException {
		return (Integer) entity.m_20088_().m_135370_((EntityDataAccessor<?>) entity.getClass().getField("DATA_growth").get(null));
	}

	/**
	 * Writes values into the config file the loader reads (paths like "General/Hive Resin Spread"),
	 * reloads, runs the body, then puts the file back and reloads.
	 */
	public static void withConfig(Body body, Object... pathsAndValues) throws Exception {
		Path path = Path.of("config", "xenomorph_types-common.toml");
		byte[] original = Files.readAllBytes(path);
		try {
			try (CommentedFileConfig file = CommentedFileConfig.builder(path).sync().build()) {
				file.load();
				for (int i = 0; i < pathsAndValues.length; i += 2)
					file.set(List.of(((String) pathsAndValues[i]).split("/")), pathsAndValues[i + 1]);
				file.save();
			}
			LOADER.reloadConfigs();
			body.run();
		} finally {
			Files.write(path, original);
			LOADER.reloadConfigs();
		}
	}

	/** A test body that may throw. */
	public interface Body {
		void run() throws Exception;
	}
}
