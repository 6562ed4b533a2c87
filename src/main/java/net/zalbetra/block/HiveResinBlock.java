package net.zalbetra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.zalbetra.configuration.ConfigConfiguration;
import net.zalbetra.init.ZalbeTraModAttributes;

public class HiveResinBlock extends Block {
    public HiveResinBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56750_)
                .m_60913_(1.5f, 6)
        );
    }

    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    /**
     * With "Hive Resin Spread" on and a living entity carrying HIVE_MIND (most mod types) inside
     * the cube of "Resin spread range" blocks around this block, one of the six touching blocks,
     * picked at random, becomes hive resin. Blocks in the minecraft:spreadable tag are left as they
     * are, as the worker's resin placement leaves them.
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (!ConfigConfiguration.HIVERESINSPREAD.get())
            return;
        final Vec3 _center = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        if (world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(ConfigConfiguration.SPREADRANGE.get()),
                e -> e.m_21204_().m_22171_(ZalbeTraModAttributes.HIVE_MIND.get())).isEmpty())
            return;
        BlockPos _pos = pos.m_121945_(Direction.values()[random.m_188503_(6)]);
        BlockState _bs = world.m_8055_(_pos);
        if (!_bs.m_204336_(BlockTags.create(new ResourceLocation("minecraft:spreadable"))))
            world.m_7731_(_pos, this.m_49966_(), 3);
    }
}
