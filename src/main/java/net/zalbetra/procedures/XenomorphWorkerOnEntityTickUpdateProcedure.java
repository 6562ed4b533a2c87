/*
 * Drives a periodic work cycle for the mod's worker entities. Each call adds 1 to the entity's
 * WORK_TICK_UPDATE attribute until it reaches 200, then resets it and runs a cycle. In a cycle the
 * entity may turn the block under it into hive resin, when the WORKERSPREAD config is on and a 6%
 * roll passes. Separately, it may start a level tunnel move or an upward tunnel move, each on its
 * own 2% roll. The eight worker classes each keep their own ResinCooldown, TunnelCooldown,
 * tunneling and tunnelingup data flags, so every read and write is repeated once per class. Every
 * flag raised here is cleared later by a task handed to ZalbeTraMod.queueServerWork with a random
 * delay.
 */
package net.zalbetra.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.configuration.ConfigConfiguration;
import net.zalbetra.entity.CrusherWorkerEntity;
import net.zalbetra.entity.MyceliomorphWorkerEntity;
import net.zalbetra.entity.RunnerWorkerEntity;
import net.zalbetra.entity.ScoutWorkerEntity;
import net.zalbetra.entity.ShifterWorkerEntity;
import net.zalbetra.entity.SpitterWorkerEntity;
import net.zalbetra.entity.SwimmerWorkerEntity;
import net.zalbetra.entity.XenomorphWorkerEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModBlocks;

/**
 * Holds no fields; all per-entity state lives in the attribute and the entity data flags, so calls
 * for different entities do not interfere here.
 */
public class XenomorphWorkerOnEntityTickUpdateProcedure {
	/**
	 * Returns nothing; its effects are the attribute change, flag writes, a possible block change,
	 * a navigation request, queued tasks and calls to the two tunnel procedures. world is used
	 * only for the resin block and those procedures.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The counter is read with getValue, which includes any modifiers. An entity without the
		// attribute reads as 0.0, never reaches 200 and gets no increment in the else branch, so
		// it never runs a cycle. Starting from 0, calls 1 to 200 raise the counter to 200 and call
		// 201 enters this branch, so a cycle runs once per 201 calls.
		if ((((entity instanceof LivingEntity _livEnt0
				&& _livEnt0.getAttributes().hasAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get())
						? _livEnt0.getAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get()).getValue()
						: 0.0) >= 200))) {
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get())) {
				// The reset comes before any roll, so the count restarts whether or not anything
				// below fires.
				_livEnt2.getAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get()).setBaseValue(0);
			}
			// Each clause reads the flag only when the entity is that class and yields false
			// otherwise, so the test passes when no matching flag is set. For an entity of none of
			// the eight classes it always passes, and no flag can ever be set on it, so such an
			// entity faces only the config and the 6% roll each cycle. Because of &&
			// short-circuiting, the config and Math.random() are evaluated only after the flags
			// allow it.
			if ((((entity instanceof XenomorphWorkerEntity _datEntB ? _datEntB.getEntityData().get(XenomorphWorkerEntity.DATA_ResinCooldown) : false) == false && (entity instanceof RunnerWorkerEntity _datEntB
					? _datEntB.getEntityData().get(RunnerWorkerEntity.DATA_ResinCooldown)
					: false) == false && (entity instanceof SpitterWorkerEntity _datEntB
							? _datEntB.getEntityData().get(SpitterWorkerEntity.DATA_ResinCooldown)
							: false) == false && (entity instanceof SwimmerWorkerEntity _datEntB
									? _datEntB.getEntityData().get(SwimmerWorkerEntity.DATA_ResinCooldown)
									: false) == false
					&& (entity instanceof CrusherWorkerEntity _datEntB ? _datEntB.getEntityData().get(CrusherWorkerEntity.DATA_ResinCooldown) : false) == false
					&& (entity instanceof ScoutWorkerEntity _datEntB ? _datEntB.getEntityData().get(ScoutWorkerEntity.DATA_ResinCooldown) : false) == false
					&& (entity instanceof MyceliomorphWorkerEntity _datEntB
							? _datEntB.getEntityData().get(MyceliomorphWorkerEntity.DATA_ResinCooldown)
							: false) == false
					&& (entity instanceof ShifterWorkerEntity _datEntB
							? _datEntB.getEntityData().get(ShifterWorkerEntity.DATA_ResinCooldown)
							: false) == false)
					&& ((ConfigConfiguration.WORKERSPREAD.get()) && (Math.random() < 0.06)))) {
				// The cooldown is raised before the block check. It therefore runs its full length
				// even when the block below is spreadable and nothing is placed.
				if (entity instanceof XenomorphWorkerEntity) {
					((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof RunnerWorkerEntity) {
					((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof SpitterWorkerEntity) {
					((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof SwimmerWorkerEntity) {
					((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof CrusherWorkerEntity) {
					((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof ScoutWorkerEntity) {
					((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof MyceliomorphWorkerEntity) {
					((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_ResinCooldown, true);
				}
				if (entity instanceof ShifterWorkerEntity) {
					((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_ResinCooldown, true);
				}
				// The target is the block containing the point one unit below the entity's
				// position. Blocks in the minecraft:spreadable tag are left as they are, and any
				// other block there is replaced.
				if (!world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() - 1), entity.getZ())).is(BlockTags.create(new ResourceLocation("minecraft:spreadable")))) {
					// The event carries the id of resin's default state and is sent before the
					// block changes, so it names resin rather than the block being replaced.
					world.levelEvent(2001, BlockPos.containing(entity.getX(), (entity.getY() - 1), entity.getZ()),
							Block.getId(ZalbeTraModBlocks.HIVE_RESIN.get().defaultBlockState()));
					{
						BlockPos _pos = BlockPos.containing(entity.getX(), (entity.getY() - 1), entity.getZ());
						// _bs starts as resin's default state and is rebuilt by each accepted
						// setValue, since block states are immutable values.
						BlockState _bs = ZalbeTraModBlocks.HIVE_RESIN.get().defaultBlockState();
						// Only the property values of the replaced state are used; the replaced
						// block itself is discarded.
						BlockState _bso = world.getBlockState(_pos);
						// carry over matching properties from the replaced block state
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.getValues().entrySet()) {
							// Properties are matched by name only, so a same-named property with a
							// different value type or range is still tried.
							Property _property = _bs.getBlock().getStateDefinition().getProperty(entry.getKey().getName());
							if (_property != null && _bs.getValue(_property) != null)
								try {
									// A value that the resin property rejects throws, and the
									// exception is swallowed, leaving that property at resin's
									// default. A property name the resin block lacks is skipped by
									// the null check above. So a replaced block passes on only
									// those values that resin can hold under the same name.
									_bs = _bs.setValue(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Flag 3 is the standard 1 (update neighbours) combined with 2 (send to
						// clients).
						world.setBlock(_pos, _bs, 3);
					}
				}
				// The delay is a double in [6000, 10000) truncated to int, giving 6000 to 9999;
				// for example, 7321.8 becomes 7321. The lambda captures this entity and clears its
				// flag when it runs, and that is the only path here that reopens the resin step.
				ZalbeTraMod.queueServerWork((int) (Mth.nextDouble(RandomSource.create(), 6000, 10000)), () -> {
					if (entity instanceof XenomorphWorkerEntity) {
						((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof RunnerWorkerEntity) {
						((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof SpitterWorkerEntity) {
						((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof SwimmerWorkerEntity) {
						((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof CrusherWorkerEntity) {
						((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof ScoutWorkerEntity) {
						((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof MyceliomorphWorkerEntity) {
						((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_ResinCooldown, false);
					}
					if (entity instanceof ShifterWorkerEntity) {
						((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_ResinCooldown, false);
					}
				});
			}
			// Tunnelling is gated by TunnelCooldown alone, not by WORKERSPREAD, and it is checked
			// whether or not resin was placed earlier in the same call, so both can happen in one
			// cycle.
			if ((((entity instanceof XenomorphWorkerEntity _datEntB ? _datEntB.getEntityData().get(XenomorphWorkerEntity.DATA_TunnelCooldown) : false) == false
					&& (entity instanceof RunnerWorkerEntity _datEntB ? _datEntB.getEntityData().get(RunnerWorkerEntity.DATA_TunnelCooldown) : false) == false
					&& (entity instanceof SpitterWorkerEntity _datEntB
							? _datEntB.getEntityData().get(SpitterWorkerEntity.DATA_TunnelCooldown)
							: false) == false
					&& (entity instanceof SwimmerWorkerEntity _datEntB
							? _datEntB.getEntityData().get(SwimmerWorkerEntity.DATA_TunnelCooldown)
							: false) == false
					&& (entity instanceof CrusherWorkerEntity _datEntB ? _datEntB.getEntityData().get(CrusherWorkerEntity.DATA_TunnelCooldown) : false) == false
					&& (entity instanceof ScoutWorkerEntity _datEntB ? _datEntB.getEntityData().get(ScoutWorkerEntity.DATA_TunnelCooldown) : false) == false
					&& (entity instanceof MyceliomorphWorkerEntity _datEntB
							? _datEntB.getEntityData().get(MyceliomorphWorkerEntity.DATA_TunnelCooldown)
							: false) == false
					&& (entity instanceof ShifterWorkerEntity _datEntB
							? _datEntB.getEntityData().get(ShifterWorkerEntity.DATA_TunnelCooldown)
							: false) == false))) {
				// On this 2% roll a level tunnel move starts. TunnelCooldown and tunneling are
				// both raised before the walk target and the timers are set.
				if ((Math.random() < 0.02)) {
					if (entity instanceof XenomorphWorkerEntity) {
						((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof RunnerWorkerEntity) {
						((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof SpitterWorkerEntity) {
						((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof SwimmerWorkerEntity) {
						((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof CrusherWorkerEntity) {
						((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof ScoutWorkerEntity) {
						((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof MyceliomorphWorkerEntity) {
						((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof ShifterWorkerEntity) {
						((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof XenomorphWorkerEntity) {
						((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof RunnerWorkerEntity) {
						((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof SpitterWorkerEntity) {
						((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof SwimmerWorkerEntity) {
						((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof CrusherWorkerEntity) {
						((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof ScoutWorkerEntity) {
						((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof MyceliomorphWorkerEntity) {
						((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_tunneling, true);
					}
					if (entity instanceof ShifterWorkerEntity) {
						((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_tunneling, true);
					}
					// Only a Mob has navigation. The target is offset on x and z by up to 200 in
					// either direction, y stays the same, and a speed factor of 1 is passed. For
					// an entity that is not a Mob, the flags and timers still apply but no move is
					// requested.
					if (entity instanceof Mob _mob)
						_mob.getNavigation().moveTo(entity.getX() + (Mth.nextDouble(RandomSource.create(), -200, 200)), entity.getY(),
								entity.getZ() + (Mth.nextDouble(RandomSource.create(), -200, 200)), 1);
					// tunneling clears after a delay in [200, 600) truncated to an int, so 200 to
					// 599, while the cooldown set above stays on much longer.
					ZalbeTraMod.queueServerWork((int) (Mth.nextDouble(RandomSource.create(), 200, 600)), () -> {
						if (entity instanceof XenomorphWorkerEntity) {
							((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof RunnerWorkerEntity) {
							((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof SpitterWorkerEntity) {
							((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof SwimmerWorkerEntity) {
							((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof CrusherWorkerEntity) {
							((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof ScoutWorkerEntity) {
							((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof MyceliomorphWorkerEntity) {
							((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_tunneling, false);
						}
						if (entity instanceof ShifterWorkerEntity) {
							((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_tunneling, false);
						}
					});
					// The cooldown release uses the same 6000 to 9999 range as the resin cooldown.
					// A worker therefore waits most of that span after a move before it can tunnel
					// again. The level and upward moves share this one flag.
					ZalbeTraMod.queueServerWork((int) (Mth.nextDouble(RandomSource.create(), 6000, 10000)), () -> {
						if (entity instanceof XenomorphWorkerEntity) {
							((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof RunnerWorkerEntity) {
							((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof SpitterWorkerEntity) {
							((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof SwimmerWorkerEntity) {
							((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof CrusherWorkerEntity) {
							((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof ScoutWorkerEntity) {
							((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof MyceliomorphWorkerEntity) {
							((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof ShifterWorkerEntity) {
							((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_TunnelCooldown, false);
						}
					});
					// This is called last, so the tunnel procedure sees tunneling and
					// TunnelCooldown already true and the navigation target already set.
					WorkerDroneTunnelProcedure.execute(world, entity);
				}
				// This roll is independent of the one above and does not recheck the cooldown just
				// set there. Both the level and upward tunnel moves can therefore start in the
				// same cycle, in about 0.02 × 0.02 = 0.04% of cycles.
				if ((Math.random() < 0.02)) {
					// This branch raises the same TunnelCooldown flag but sets tunnelingup in
					// place of tunneling. It hands off to the upward tunnel procedure rather than
					// the level one.
					if (entity instanceof XenomorphWorkerEntity) {
						((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof RunnerWorkerEntity) {
						((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof SpitterWorkerEntity) {
						((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof SwimmerWorkerEntity) {
						((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof CrusherWorkerEntity) {
						((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof ScoutWorkerEntity) {
						((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof MyceliomorphWorkerEntity) {
						((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof ShifterWorkerEntity) {
						((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_TunnelCooldown, true);
					}
					if (entity instanceof XenomorphWorkerEntity) {
						((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof RunnerWorkerEntity) {
						((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof SpitterWorkerEntity) {
						((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof SwimmerWorkerEntity) {
						((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof CrusherWorkerEntity) {
						((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof ScoutWorkerEntity) {
						((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof MyceliomorphWorkerEntity) {
						((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_tunnelingup, true);
					}
					if (entity instanceof ShifterWorkerEntity) {
						((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_tunnelingup, true);
					}
					// The target uses the same square as the level tunnel, but it is raised by
					// 1 to 4 blocks.
					if (entity instanceof Mob _mob)
						_mob.getNavigation().moveTo(entity.getX() + (Mth.nextDouble(RandomSource.create(), -200, 200)),
								entity.getY() + (Mth.nextDouble(RandomSource.create(), 1, 4)), entity.getZ() + (Mth.nextDouble(RandomSource.create(), -200, 200)),
								1);
					// tunnelingup clears after only 20 to 34, far sooner than the level
					// tunnel's 200 to 599.
					ZalbeTraMod.queueServerWork((int) (Mth.nextDouble(RandomSource.create(), 20, 35)), () -> {
						if (entity instanceof XenomorphWorkerEntity) {
							((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof RunnerWorkerEntity) {
							((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof SpitterWorkerEntity) {
							((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof SwimmerWorkerEntity) {
							((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof CrusherWorkerEntity) {
							((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof ScoutWorkerEntity) {
							((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof MyceliomorphWorkerEntity) {
							((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_tunnelingup, false);
						}
						if (entity instanceof ShifterWorkerEntity) {
							((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_tunnelingup, false);
						}
					});
					// This is a separate release task for TunnelCooldown. If the level branch also
					// fired in this cycle, two release tasks are pending, and the one with the
					// shorter delay clears the flag first.
					ZalbeTraMod.queueServerWork((int) (Mth.nextDouble(RandomSource.create(), 6000, 10000)), () -> {
						if (entity instanceof XenomorphWorkerEntity) {
							((XenomorphWorkerEntity) entity).getEntityData().set(XenomorphWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof RunnerWorkerEntity) {
							((RunnerWorkerEntity) entity).getEntityData().set(RunnerWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof SpitterWorkerEntity) {
							((SpitterWorkerEntity) entity).getEntityData().set(SpitterWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof SwimmerWorkerEntity) {
							((SwimmerWorkerEntity) entity).getEntityData().set(SwimmerWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof CrusherWorkerEntity) {
							((CrusherWorkerEntity) entity).getEntityData().set(CrusherWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof ScoutWorkerEntity) {
							((ScoutWorkerEntity) entity).getEntityData().set(ScoutWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof MyceliomorphWorkerEntity) {
							((MyceliomorphWorkerEntity) entity).getEntityData().set(MyceliomorphWorkerEntity.DATA_TunnelCooldown, false);
						}
						if (entity instanceof ShifterWorkerEntity) {
							((ShifterWorkerEntity) entity).getEntityData().set(ShifterWorkerEntity.DATA_TunnelCooldown, false);
						}
					});
					// As with the level move, this runs after the flags, target and queued tasks
					// are already in place.
					WorkerDroneTunnelUpProcedure.execute(world, entity);
				}
			}
		} else {
			// Below 200 the counter only advances, and nothing happens if the attribute is absent.
			if (entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get())) {
				// The base is set from the full value plus 1. Any modifier on the attribute is
				// therefore folded into the base on each call: with a +5 modifier, the base goes
				// from 0 to 6, then to 12, and the 200 threshold is reached in far fewer calls.
				_livEnt11.getAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get())
						.setBaseValue(((entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get())
								? _livEnt14.getAttribute(ZalbeTraModAttributes.WORK_TICK_UPDATE.get()).getValue()
								: 0.0) + 1));
			}
		}
	}
}
