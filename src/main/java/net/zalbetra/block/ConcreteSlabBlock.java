/*
 * Defines a concrete slab built with the same property chain as ConcreteStairsBlock: the same
 * sound, the 1.8f pair and m_60999_.
 */
package net.zalbetra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcreteSlabBlock extends SlabBlock {
    public ConcreteSlabBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56742_)
                .m_60913_(1.8f, 1.8f)
                .m_60999_()
        );
    }
}
