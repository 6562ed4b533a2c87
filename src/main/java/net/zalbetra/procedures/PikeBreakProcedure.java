/*
 * Breaks the 3×3×3 cube of blocks centred on (x, y, z), one horizontal layer at a time from y-1 up
 * to y+1. Within a layer it visits the eight neighbours and then the centre column. For each
 * position it fires level event 2001 with the m_49956_ value of the current state, calls m_49892_
 * with a null entity, and then calls m_46961_ with false. The offsets are held in three doubles
 * that are reassigned before each block.
 */
package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class PikeBreakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double YPos = 0;
		double XPos = 0;
		double ZPos = 0;
		// Starts one block below y; the increment at the end of each pass gives layers -1, 0 and
		// +1, so y = 64 visits 63, 64 and 65.
		YPos = -1;
		// Exactly three passes, one per layer; the loop counter itself is never used in a
		// position.
		for (int index0 = 0; index0 < 3; index0++) {
			XPos = 1;
			ZPos = 0;
			// The state is read before m_46961_ runs, so both the event and m_49892_ see the block
			// that is about to be broken.
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				// This runs last in each group; moving it earlier would hand the event and
				// m_49892_ the state that replaces the block.
				world.m_46961_(_pos, false);
			}
			XPos = -1;
			ZPos = 0;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			XPos = 0;
			ZPos = 1;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			XPos = 0;
			ZPos = -1;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			// The diagonal corners follow the four edge neighbours; together the nine settings
			// cover offsets -1..1 on both axes with no repeats.
			XPos = 1;
			ZPos = 1;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			XPos = -1;
			ZPos = -1;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			XPos = 1;
			ZPos = -1;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			XPos = -1;
			ZPos = 1;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			// The centre column comes last; at YPos 0 this is the block at (x, y, z) itself.
			XPos = 0;
			ZPos = 0;
			world.m_46796_(2001, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos),
					Block.m_49956_((world.m_8055_(BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos)))));
			{
				BlockPos _pos = BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos);
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + XPos, y + YPos, z + ZPos), null);
				world.m_46961_(_pos, false);
			}
			// Moves to the next layer; YPos reaches 2 after the third pass, but the loop ends
			// there.
			YPos = YPos + 1;
		}
	}
}
