/*
 * Defines a block whose properties are fixed in the constructor and whose m_7753_ reports the same
 * value for every state and position.
 */
package net.zalbetra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PlasticBlock extends Block {
    public PlasticBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_154660_)
                .m_60913_(0.8f, 15)
                .m_60999_()
        );
    }

    /**
     * Ignores all three arguments, so the result is always 15 wherever the block sits.
     */
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
}
