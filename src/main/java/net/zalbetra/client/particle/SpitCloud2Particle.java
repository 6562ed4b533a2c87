/*
 * Client-only cloud particle built the same way as BloodnormalParticle: a
 * SpitCloud2ParticleProvider keeps one sprite set, and its m_6966_ passes position, speed and that
 * set to the constructor. The constructor differs only in its numbers, a larger size factor, a
 * shorter lifetime, gravity and collision off, and speeds scaled down, before it picks a sprite.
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
public class SpitCloud2Particle extends TextureSheetParticle
{
    /**
     * Set once from the provider's set; the constructor passes the same set to m_108335_.
     */
    private final SpriteSet spriteSet;

    /**
     * Each provider returned keeps one spriteSet and hands that same set to every particle it
     * builds.
     */
    public static SpitCloud2ParticleProvider provider(SpriteSet spriteSet)
    {
        return new SpitCloud2ParticleProvider(spriteSet);
    }

    public static class SpitCloud2ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SpitCloud2ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SpitCloud2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SpitCloud2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet)
    {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(.2f, .2f);
        // A cloud: twice the size the super constructor left, floating without gravity or
        // collision for 15 to 24 ticks.
        this.f_107663_ *= 2F;
        // A draw of 0 gives 20 + (0 - 5) = 15 ticks; Math.max only matters if the sum falls below
        // 1.
        this.f_107225_ = Math.max(1, 20 + (this.f_107223_.m_188503_(10) - 5));
        this.f_107226_ = 0.0f;
        this.f_107219_ = false;
        // Incoming speeds are cut to a tenth, as for AcidBubbleParticle.
        this.f_107215_ = vx * 0.1D;
        this.f_107216_ = vy * 0.1D;
        this.f_107217_ = vz * 0.1D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_()
    {
        // Same render type as BloodnormalParticle.
        return ParticleRenderType.f_107430_;
    }

    /**
     * Only calls up, so per-tick behaviour is the inherited m_5989_ acting on the fields set
     * above.
     */
    @Override
    public void m_5989_()
    {
        super.m_5989_();
    }
}
