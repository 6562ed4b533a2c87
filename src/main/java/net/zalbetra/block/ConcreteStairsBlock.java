package net.zalbetra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcreteStairsBlock extends StairBlock {
    /**
     * Plain stone is the base state the stairs take their shared behaviour from.
     */
    public ConcreteStairsBlock() {
        super(() -> Blocks.f_50069_.m_49966_(), BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56742_)
                .m_60913_(1.8f, 1.8f)
                .m_60999_()
        );
    }
}
