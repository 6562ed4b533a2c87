package net.zalbetra;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.standin.ModLoaderStandIn;

/**
 * Loads the mod once, as the example does (as a client), and gives each test a fresh level.
 */
public final class TestHost {
	public static final ModLoaderStandIn LOADER = ModLoaderStandIn.load(true);
	public final ServerLevel level = new ServerLevel();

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
}
