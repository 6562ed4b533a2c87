/*
 * Emits particles at a projectile entity's current position: one ACID_BUBBLE particle and two of a
 * vanilla particle type, each sent through m_8767_ only when the world is a ServerLevel. A null
 * entity ends the call before anything is sent.
 */
package net.zalbetra.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.zalbetra.init.ZalbeTraModParticleTypes;

public class AcidSpitWhileProjectileFlyingTickProcedure {
    public static void execute(LevelAccessor world, Entity immediatesourceentity) {
        if (immediatesourceentity == null)
            return;
        // Any LevelAccessor that is not a ServerLevel skips both emissions, and each block
        // re-tests the world, so the two sends are independent of each other; both pass 0.1 for
        // each of the last four arguments.
        if (world instanceof ServerLevel _level) {
            _level.m_8767_(ZalbeTraModParticleTypes.ACID_BUBBLE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
                    immediatesourceentity.m_20189_(), 1, 0.1, 0.1, 0.1, 0.1);
        }
        if (world instanceof ServerLevel _level) {
            _level.m_8767_(ParticleTypes.f_123763_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, 0.1, 0.1, 0.1, 0.1);
        }
    }
}
