package net.zalbetra.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModItems;
import net.zalbetra.procedures.AcidSpitWhileProjectileFlyingTickProcedure;

/**
 * The acid sprayer's projectile. ThrownItemRenderer draws it as the item from m_7846_.
 */
public class AcidSpitEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet's contents are not read. The type always comes from the registered ACID_SPIT.
	 */
	public AcidSpitEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZalbeTraModEntities.ACID_SPIT.get(), world);
	}

	public AcidSpitEntity(EntityType<? extends AcidSpitEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Starts at the shooter's eyes, with the shooter as owner.
	 */
	public AcidSpitEntity(EntityType<? extends AcidSpitEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(ZalbeTraModItems.ACID_BOTTLE.get());
	}

	/**
	 * Nothing is picked up where it lands.
	 */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Particles while flying; the spit is gone once it sticks in a block.
		if (this.f_36703_)
			this.m_146870_();
		else
			AcidSpitWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Fires one spit along the shooter's look at power * 2 with no spread, and plays the
	 * biogunshot sound at the shooter.
	 */
	public static AcidSpitEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		AcidSpitEntity entityarrow = new AcidSpitEntity(ZalbeTraModEntities.ACID_SPIT.get(), entity, world);
		Vec3 look = entity.m_20252_(1);
		entityarrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 2, 0);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:biogunshot")), SoundSource.PLAYERS, 1,
				1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
