// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The one server level of the stand-in. */
public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() {
		super(false);
	}

	/** sendParticles: recorded; returns the count sent. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		log.add("particles " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()) + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
		return count;
	}

	/**
	 * One server tick: the START tick event, every entity's tick, removal of the removed ones,
	 * random ticks of the placed blocks (3 in 4096 per block, as a chunk section gets), END.
	 */
	public void standInTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_213877_()) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		entities.removeIf(Entity::m_213877_);
		Map<BlockPos, BlockState> placed = new HashMap<>(blocks);
		placed.forEach((pos, state) -> {
			if (state.m_60734_().m_6724_(state) && random.m_188503_(4096) < 3 && m_8055_(pos) == state)
				state.m_60734_().m_213898_(state, this, pos, random);
		});
		gameTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
