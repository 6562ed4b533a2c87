/*
 * Knocks a struck entity upward with m_5997_(0, 0.5, 0), plays the knockbackv sound at its block
 * position, and on a ServerLevel emits a burst of f_123764_ particles.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HivePikeLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_5997_(0, 0.5, 0);
		if (world instanceof Level _level) {
			// The m_5776_ result picks m_5594_ with a null first argument or m_7785_; both use
			// SoundSource.NEUTRAL with the values 3 and 0.8f.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:knockbackv")),
						SoundSource.NEUTRAL, 3, 0.8f);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:knockbackv")),
						SoundSource.NEUTRAL, 3, 0.8f, false);
			}
		}
		// 40 particles are sent, spread by 3 on each axis, with 0.1 as the last argument.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 40, 3, 3, 3, 0.1);
	}
}
