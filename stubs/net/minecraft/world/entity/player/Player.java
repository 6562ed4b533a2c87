// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

/**
 * A player. The game builds one from a profile; the stand-in builds it from its type like any
 * entity. Its hands and armour are its equipment slots.
 */
public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();

	public Player(EntityType<? extends Player> type, Level level) {
		super(type, level);
	}

	/** createAttributes */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_)
				.m_22266_(ForgeMod.ENTITY_REACH.get());
	}

	/** getFoodData */
	public FoodData m_36324_() {
		return foodData;
	}

	@Override
	public SoundSource m_5720_() {
		return SoundSource.PLAYERS;
	}

	/** tick: then every held and worn stack gets its inventory tick (slot index, selected for the main hand). */
	@Override
	public void m_8119_() {
		super.m_8119_();
		for (EquipmentSlot slot : EquipmentSlot.values())
			m_6844_(slot).m_41666_(m_9236_(), this, slot.ordinal(), slot == EquipmentSlot.MAINHAND);
	}
}
