/*
 * Client-only particle whose provider stores one SpriteSet and passes it to each particle created
 * in m_6966_. The constructor uses the same values as CreeperbloodParticle: unscaled speeds,
 * f_107226_ at 1.0, f_107219_ set to true, and f_107225_ drawn around 100. Per-tick behaviour is
 * inherited unchanged.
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
public class EnderbloodParticle extends TextureSheetParticle
{
    private final SpriteSet spriteSet;

    public static EnderbloodParticleProvider provider(SpriteSet spriteSet)
    {
        return new EnderbloodParticleProvider(spriteSet);
    }

    public static class EnderbloodParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public EnderbloodParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new EnderbloodParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected EnderbloodParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet)
    {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(.2f, .2f);
        this.f_107663_ *= 0.4F;
        // A draw of 0 from m_188503_(180) yields 100 - 90 = 10, and a draw of 179 yields 189. The
        // floor of 1 is not reached by these sums.
        this.f_107225_ = Math.max(1, 100 + (this.f_107223_.m_188503_(180) - 90));
        this.f_107226_ = 1.0f;
        this.f_107219_ = true;
        // The speeds pass through at full size, not reduced the way the acid bubble reduces them.
        this.f_107215_ = vx * 1D;
        this.f_107216_ = vy * 1D;
        this.f_107217_ = vz * 1D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_()
    {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_()
    {
        super.m_5989_();
    }
}
