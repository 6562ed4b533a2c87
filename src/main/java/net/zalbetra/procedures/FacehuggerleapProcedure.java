/*
 * Turns a hit from a FacehuggerEntity or WaterFaceHuggerEntity into a leap onto the entity that
 * was hit. Forge passes each LivingAttackEvent to onEntityAttacked. That handler hands the
 * target's level, the target and the source's m_7640_ entity to the private execute, which the
 * public overload also reaches with a null event. Once the checks pass, the facehugger's
 * DATA_hugging flag is set. A Creeper target is replaced by an X_CREEPER. Any other target has the
 * facehugger attached and, unless it has INVALID_HOSTS, gets GESTATION on a delayed task; later
 * ZalbeTraMod.queueServerWork tasks release and remove the facehugger.
 */
package net.zalbetra.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.ZalbeTraMod;
import net.zalbetra.entity.FacehuggerEntity;
import net.zalbetra.entity.WaterFaceHuggerEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModMobEffects;

@Mod.EventBusSubscriber
public class FacehuggerleapProcedure {
	/**
	 * The class-level EventBusSubscriber annotation registers this static handler, so it runs for
	 * every LivingAttackEvent.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null) {
			return;
		}
		// The last argument may be null, and execute returns early in that case.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_());
	}

	/**
	 * Entry for callers without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// The leap needs all of these: the source is one of the two facehugger types, its own
		// DATA_hugging is still false, m_20160_ is false for the target, and a living target does
		// not report GESTATION through m_21023_. A non-living target skips that last test.
		if ((immediatesourceentity instanceof WaterFaceHuggerEntity || immediatesourceentity instanceof FacehuggerEntity)
				&& (!(immediatesourceentity instanceof FacehuggerEntity _datEntI
						&& _datEntI.m_20088_().m_135370_(FacehuggerEntity.DATA_hugging))
						&& !(immediatesourceentity instanceof WaterFaceHuggerEntity _datEntW
								&& _datEntW.m_20088_().m_135370_(WaterFaceHuggerEntity.DATA_hugging)))
				&& !entity.m_20160_()
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((ZalbeTraModMobEffects.GESTATION.get())))) {
			// Setting DATA_hugging makes the test above fail for any later hit by the same
			// facehugger while the flag stays true.
			if (immediatesourceentity instanceof FacehuggerEntity)
				((FacehuggerEntity) immediatesourceentity).m_20088_().m_135381_(FacehuggerEntity.DATA_hugging, (true));
			if (immediatesourceentity instanceof WaterFaceHuggerEntity)
				((WaterFaceHuggerEntity) immediatesourceentity).m_20088_().m_135381_(WaterFaceHuggerEntity.DATA_hugging, (true));
			// Only players that have FACE_HUGGER_ATTACKING_PLAYER get its base set to 1; the
			// release task in the other branch sets it back to 0.
			if (entity instanceof Player && entity instanceof LivingEntity _livingEntity
					&& _livingEntity.m_21204_().m_22171_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()))
				_livingEntity.m_21051_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()).m_22100_(1);
			if (entity instanceof Creeper) {
				// The X_CREEPER spawns only on a ServerLevel, at the creeper's block position read
				// before the creeper's m_146870_ just below, which needs m_5776_ to be false.
				if (world instanceof ServerLevel _level) {
					ZalbeTraModEntities.X_CREEPER.get()
							.m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									MobSpawnType.MOB_SUMMONED);
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// The m_5776_ result picks either m_5594_ with a null first argument or m_7785_ to
				// play implant1 at the target, with the values 0.8f and 1; the same pattern recurs
				// below.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:implant1")),
								SoundSource.HOSTILE, 0.8f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:implant1")),
								SoundSource.HOSTILE, 0.8f, 1, false);
					}
				}
				// Each m_6710_(null) here is wrapped in try/catch, so an exception is printed and
				// the remaining steps still run.
				if (entity instanceof Mob) {
					try {
						((Mob) entity).m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The facehugger is then neutralised: it calls m_8127_, sets reach, f_22281_ and
				// f_22283_ to 0 and, only in this branch, f_22279_ to 0 as well (each only where
				// the attribute exists), and gets two effects lasting 3000 at amplifier 10.
				immediatesourceentity.m_8127_();
				if (immediatesourceentity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21204_().m_22171_(ForgeMod.ENTITY_REACH.get()))
					_livingEntity.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(0);
				if (immediatesourceentity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(0);
				if (immediatesourceentity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21204_().m_22171_(Attributes.f_22283_))
					_livingEntity.m_21051_(Attributes.f_22283_).m_22100_(0);
				if (immediatesourceentity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
					_livingEntity.m_21051_(Attributes.f_22279_).m_22100_(0);
				if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 3000, 10, false, false));
				if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3000, 10, false, false));
				if (immediatesourceentity instanceof FacehuggerEntity)
					((FacehuggerEntity) immediatesourceentity).setAnimation("facehugger.dead");
				if (immediatesourceentity instanceof WaterFaceHuggerEntity)
					((WaterFaceHuggerEntity) immediatesourceentity).setAnimation("facehugger.dead");
				if (immediatesourceentity instanceof LivingEntity _entity)
					_entity.m_21153_(0.1f);
				// Removal is queued with a delay of 2200 and runs m_146870_ only if the
				// facehugger's level then reports m_5776_ false.
				ZalbeTraMod.queueServerWork(2200, () -> {
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				});
			} else {
				immediatesourceentity.m_20329_(entity);
				if (entity instanceof Mob) {
					try {
						((Mob) entity).m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// This tests whether INVALID_HOSTS is present, not its value: a living target that
				// has the attribute skips the implant steps, while a non-living one goes through
				// them.
				if (!(entity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21204_().m_22171_(ZalbeTraModAttributes.INVALID_HOSTS.get()))) {
					// The host's CARRYING is set to 1 and f_22277_ to 0. The facehugger loses
					// reach, f_22281_ and f_22283_. The host's four effects last 100, at
					// amplifiers 0, 4, 2 and 2.
					if (entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21204_().m_22171_(ZalbeTraModAttributes.CARRYING.get()))
						_livingEntity.m_21051_(ZalbeTraModAttributes.CARRYING.get()).m_22100_(1);
					if (entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21204_().m_22171_(Attributes.f_22277_))
						_livingEntity.m_21051_(Attributes.f_22277_).m_22100_(0);
					if (immediatesourceentity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21204_().m_22171_(ForgeMod.ENTITY_REACH.get()))
						_livingEntity.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(0);
					if (immediatesourceentity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
						_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(0);
					if (immediatesourceentity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21204_().m_22171_(Attributes.f_22283_))
						_livingEntity.m_21051_(Attributes.f_22283_).m_22100_(0);
					if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 3000, 10, false, false));
					if (immediatesourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3000, 10, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 2, false, false));
					if (entity instanceof Mob) {
						try {
							((Mob) entity).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// This task is queued in the same call as the release task, with a delay of 40
					// against that task's 100, so it comes first when both delays count the same
					// way.
					ZalbeTraMod.queueServerWork(40, () -> {
						// m_21223_ must be above 0 when the task runs, and a non-living source
						// yields -1, so it never implants. A host that receives GESTATION for 3000
						// at amplifier 1 fails the GESTATION test on later leaps.
						if ((immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:implant1")),
											SoundSource.HOSTILE, 0.8f, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:implant1")),
											SoundSource.HOSTILE, 0.8f, 1, false);
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZalbeTraModMobEffects.GESTATION.get(), 3000, 1, false, false));
							if (entity instanceof Mob) {
								try {
									((Mob) entity).m_6710_(null);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
				}
				// This runs for every non-Creeper target, implanted or not. It re-runs
				// m_6710_(null), calls m_8127_ on the facehugger, resets
				// FACE_HUGGER_ATTACKING_PLAYER to 0 and plays the dead animation.
				ZalbeTraMod.queueServerWork(100, () -> {
					if (entity instanceof Mob) {
						try {
							((Mob) entity).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					immediatesourceentity.m_8127_();
					if (entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21204_().m_22171_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()))
						_livingEntity.m_21051_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()).m_22100_(0);
					if (immediatesourceentity instanceof FacehuggerEntity)
						((FacehuggerEntity) immediatesourceentity).setAnimation("facehugger.dead");
					if (immediatesourceentity instanceof WaterFaceHuggerEntity)
						((WaterFaceHuggerEntity) immediatesourceentity).setAnimation("facehugger.dead");
					if (immediatesourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(0.1f);
					// Nested in the 100 task, so m_146870_ comes 1200 after that task, about 1300
					// after the leap.
					ZalbeTraMod.queueServerWork(1200, () -> {
						if (!immediatesourceentity.m_9236_().m_5776_())
							immediatesourceentity.m_146870_();
					});
				});
			}
		}
	}
}
