package net.zalbetra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModItems;

public class MushroomShearProcedure {
	/**
	 * Shears a myceliomorph as a mooshroom, its host, is sheared: with shears in the main hand and
	 * SHEARED still at its registered default of 1 (mushrooms on), SHEARED goes to 0 and five
	 * glowshrooms drop. Any other item, or a myceliomorph already at 0, does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Entities without SHEARED read 0 and cannot be sheared.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42574_
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(ZalbeTraModAttributes.SHEARED.get())
						? _livEnt2.m_21051_(ZalbeTraModAttributes.SHEARED.get()).m_22135_()
						: 0) == 1.0) {
			if (entity instanceof LivingEntity _livEnt3)
				_livEnt3.m_21051_(ZalbeTraModAttributes.SHEARED.get()).m_22100_(0);
			// Five separate drops, as a sheared mooshroom gives five mushrooms. m_19983_ drops
			// nothing on the client.
			for (int index0 = 0; index0 < 5; index0++)
				entity.m_19983_(new ItemStack(ZalbeTraModItems.GLOWSHROOM.get()));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.mooshroom.shear")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.mooshroom.shear")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
