/*
 * Client-only particle whose motion comes straight from its spawn arguments. A
 * BloodnormalParticleProvider holds one sprite set, and its m_6966_ passes position, speed and
 * that set to the constructor. The constructor scales the size field the super constructor left,
 * draws a random lifetime, keeps the velocity and picks a sprite; m_5989_ then adds nothing to the
 * inherited update.
 */
package net.zalbetra.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BloodnormalParticle extends TextureSheetParticle
{
    /**
     * Set once from the provider's set; the constructor passes the same set to m_108335_.
     */
    private final SpriteSet spriteSet;

    /**
     * Each provider returned keeps one spriteSet and hands that same set to every particle it
     * builds.
     */
    public static BloodnormalParticleProvider provider(SpriteSet spriteSet)
    {
        return new BloodnormalParticleProvider(spriteSet);
    }

    public static class BloodnormalParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public BloodnormalParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BloodnormalParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected BloodnormalParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet)
    {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(.2f, .2f);
        // Keeps 40 percent of the value the super constructor set, where SpitCloud2Particle
        // doubles it.
        this.f_107663_ *= 0.4F;
        // Same settings as CreeperbloodParticle and EnderbloodParticle: a lifetime of 10 to 189
        // ticks, full gravity, collision, and the spawn velocity kept as given.
        this.f_107225_ = Math.max(1, 100 + (this.f_107223_.m_188503_(180) - 90));
        // For the lifetime above, a draw of 0 gives 100 + (0 - 90) = 10 ticks; the Math.max floor
        // of 1 applies only if the sum falls below 1.
        this.f_107226_ = 1.0f;
        this.f_107219_ = true;
        this.f_107215_ = vx * 1D;
        this.f_107216_ = vy * 1D;
        this.f_107217_ = vz * 1D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_()
    {
        // Both particle classes here return the same render type, f_107430_.
        return ParticleRenderType.f_107430_;
    }

    /**
     * Only calls up, so per-tick behaviour is whatever the inherited m_5989_ does with the fields
     * set above.
     */
    @Override
    public void m_5989_()
    {
        super.m_5989_();
    }
}
