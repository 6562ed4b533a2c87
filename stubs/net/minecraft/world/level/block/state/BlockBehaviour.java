// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;

	protected BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
	}

	/** isRandomlyTicking: no stand-in property asks for random ticks; blocks that tick override this. */
	public boolean m_6724_(BlockState state) {
		return false;
	}

	/** randomTick */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** getLightBlock: how much light the block stops (15 solid, 0 for blocks without occlusion). */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return f_60439_.canOcclude ? 15 : 0;
	}

	public float standInDestroyTime() {
		return f_60439_.destroyTime;
	}

	public static class Properties {
		float destroyTime;
		boolean canOcclude = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		/** sound: the stand-in plays no block sounds. */
		public Properties m_60918_(SoundType sound) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}

		/** requiresCorrectToolForDrops: the stand-in drops a block's item whatever the tool. */
		public Properties m_60999_() {
			return this;
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		public Properties m_60910_() {
			canOcclude = false;
			return this;
		}
	}
}
