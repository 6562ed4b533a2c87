package net.zalbetra.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.init.ZalbeTraModParticleTypes;

public class CloudDeathProcedure {
	/**
	 * The cloud a body leaves when it is removed on its 20th death tick: 30 spit cloud particles
	 * around the last position, sent from the server to every client in range.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only a ServerLevel sends particles; other level types get nothing.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ZalbeTraModParticleTypes.SPIT_CLOUD_2.get(), x, y + 0.5, z, 30, 0.5, 0.5, 0.5, 0.1);
	}
}
