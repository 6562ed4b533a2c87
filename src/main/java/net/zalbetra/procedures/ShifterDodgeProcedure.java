package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModParticleTypes;

public class ShifterDodgeProcedure {
	/**
	 * The shifters come from ender hosts (enderman, endermite, shulker) and, like an enderman,
	 * blink away when hit: three hits in ten teleport the shifter to a free spot up to 8 blocks
	 * aside, leaving ender blood and the enderman's teleport sound where it stood.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A dying shifter (still hit during its 20 death ticks) stays where it fell.
		if (Math.random() < 0.3 && entity.m_6084_() && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// m_20984_ drops the point to the ground below it and leaves the shifter in place,
			// returning false, when the spot is blocked or in liquid.
			if (_entity.m_20984_(x + Mth.m_216263_(RandomSource.m_216327_(), -8, 8), y + Mth.m_216263_(RandomSource.m_216327_(), 0, 4),
					z + Mth.m_216263_(RandomSource.m_216327_(), -8, 8), true)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ZalbeTraModParticleTypes.ENDERBLOOD.get(), x, y + 1, z, 10, 0.3, 0.5, 0.3, 0.1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
			}
		}
	}
}
