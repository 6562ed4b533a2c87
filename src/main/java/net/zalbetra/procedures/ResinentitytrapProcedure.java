/*
 * Locks an attacked worker-type creature that stands on hive resin into a small resin trap entity.
 * The Forge LivingAttackEvent handler and the public two-argument overload both lead into the
 * private execute, which checks the victim's attributes and the block just below it. It may then
 * spawn a new trap, and it searches within 2 blocks for a trap to attach the victim to. The
 * RESIN_TRAPPED attribute is the shared marker: it reads 0 while the victim is free and is written
 * as 1 once it is attached, which stops both the spawn and later attachments.
 */
package net.zalbetra.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zalbetra.entity.ResintrapsmallEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModBlocks;
import net.zalbetra.init.ZalbeTraModEntities;

@Mod.EventBusSubscriber
public class ResinentitytrapProcedure {
	/**
	 * Runs for every LivingAttackEvent and uses the attacked entity's own level as the world. The
	 * event is only forwarded; execute never reads it or cancels it.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	/**
	 * This is the entry point for callers that have no event. It follows the same path as the
	 * handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every gate must pass. WORKER_TYPE must read exactly 2, and a missing attribute or a
		// non-living entity reads 0.0 and fails. The block at x, y − 0.5, z must be HIVE_RESIN or
		// HIVE_RESIN_LAYERED. The entity must have neither HIVE_MIND nor INVALID_HOSTS, and it
		// must not be a Player.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.WORKER_TYPE.get()) ? _livEnt.m_21051_(ZalbeTraModAttributes.WORKER_TYPE.get()).m_22115_()
						: 0.0
				: 0.0) == 2
				&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.5, entity.m_20189_())).m_60734_() == ZalbeTraModBlocks.HIVE_RESIN.get()
						|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.5, entity.m_20189_())).m_60734_() == ZalbeTraModBlocks.HIVE_RESIN_LAYERED.get())
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.HIVE_MIND.get()) : false))
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.INVALID_HOSTS.get()) : false))
				&& !(entity instanceof Player)) {
			// A fresh small trap is spawned at the victim's position only on a ServerLevel and only
			// while the victim is not trapped yet. The search below still runs on other levels and
			// can reuse an existing trap.
			if (world instanceof ServerLevel _level && (entity instanceof LivingEntity _livEnt
					? _livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.RESIN_TRAPPED.get()) ? _livEnt.m_21051_(ZalbeTraModAttributes.RESIN_TRAPPED.get()).m_22135_() : 0.0
					: 0.0) == 0) {
				// The trap is placed at the victim's own block position, which keeps it inside the
				// 2-block search box below.
				Entity entityToSpawn = ZalbeTraModEntities.RESINTRAPSMALL.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				// The spawn call can return null, so the follow-up call is made only on an entity
				// that was actually spawned.
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			{
				// Collects every entity in a box reaching 2 blocks in each direction from the
				// victim's position, sorted ascending by m_20238_ against that centre, so nearer
				// traps are tried first.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// A trap qualifies only while m_20160_ is false for it and the victim's
					// RESIN_TRAPPED still reads 0. Both conditions are checked again for every
					// entity in the sorted list.
					if (entityiterator instanceof ResintrapsmallEntity && !entityiterator.m_20160_()
							&& ((entity instanceof LivingEntity _livEnt0
									? _livEnt0.m_21204_().m_22171_(ZalbeTraModAttributes.RESIN_TRAPPED.get()) ? _livEnt0.m_21051_(ZalbeTraModAttributes.RESIN_TRAPPED.get()).m_22135_()
											: 0.0
									: 0.0) == 0)) {
						// The victim is passed to m_20329_ with this trap. Three effects then
						// follow, each lasting Integer.MAX_VALUE at amplifier 10, and each is
						// added only when m_5776_ is false on the victim's level.
						entity.m_20329_(entityiterator);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, Integer.MAX_VALUE, 10, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, Integer.MAX_VALUE, 10, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 10, false, false));
						// The 1 written here is the value that both the spawn check and the trap
						// check compare against 0. An entity without the RESIN_TRAPPED attribute
						// keeps reading 0.0.
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ZalbeTraModAttributes.RESIN_TRAPPED.get()))
							_entity.m_21051_(ZalbeTraModAttributes.RESIN_TRAPPED.get()).m_22100_(1);
					}
				}
			}
		}
	}
}
