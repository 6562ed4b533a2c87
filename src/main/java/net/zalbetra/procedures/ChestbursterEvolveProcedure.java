/*
 * Evolves a juvenile into a worker when a qualifying entity is nearby. For a living entity that
 * passes m_6084_, it first plays a growth sound. It then scans every entity in a box made with
 * m_82400_(50) around the juvenile, looking for one whose QUEEN_TYPE attribute reads exactly 1.0.
 * On the first such find, it spawns the worker entity registered for the type string at the
 * juvenile's position and calls m_146870_ on the juvenile. If nothing qualifies, control passes to
 * NoWorkerProcedure with the same arguments.
 */
package net.zalbetra.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModEntities;

public class ChestbursterEvolveProcedure {
    public static void execute(LevelAccessor world, Entity entity, String type) {
        if (entity == null || type == null)
            return;
        boolean grown = false;
        double queentest = 0;
        grown = false;

        // Living entities must report m_21223_ above 0 and m_6084_ true, while non-living entities
        // yield -1 and stop here. A queued call therefore does nothing once these checks fail.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) && entity.m_6084_()) {
            if (world instanceof Level _level) {
                // Branches on m_5776_. When it is false, m_5594_ is called with a null first
                // argument and a block position; otherwise m_7785_ is called at exact coordinates.
                // Both use the xenomorph_types:chestburstergrow sound from
                // ForgeRegistries.SOUND_EVENTS, with the HOSTILE source, 0.5 and 1.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.HOSTILE, (float) 0.5, 1);
                } else {
                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("xenomorph_types:chestburstergrow")), SoundSource.HOSTILE, (float) 0.5, 1,
                            false);
                }
            }
            Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
            // The predicate accepts every entity, including this one. The list is sorted by
            // ascending m_20238_ against the centre, so entities with the lowest values are tested
            // first.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // Non-living entities, and living ones that fail m_22171_ for QUEEN_TYPE, score 0.
                // Only a reading of exactly 1.0 counts, so 2.0 or 0.5 do not qualify.
                queentest = (entityiterator instanceof LivingEntity _livEnt
                        ? (_livEnt.m_21204_().m_22171_(ZalbeTraModAttributes.QUEEN_TYPE.get()) ? _livEnt.m_21051_(ZalbeTraModAttributes.QUEEN_TYPE.get()).m_22135_() : 0)
                        : 0);
                if (queentest == 1.0) {
                    // Each of the eight recognised strings maps to one worker type, spawned with
                    // MOB_SUMMONED at the juvenile's block position and only in a ServerLevel. For
                    // example, crusher gives CRUSHER_WORKER and mushroom gives
                    // MYCELIOMORPH_WORKER.
                    if (type.equals("normal")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.XENOMORPH_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("runner")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.RUNNER_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("spitter")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.SPITTER_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("swimmer")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.SWIMMER_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("crusher")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.CRUSHER_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("scout")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.SCOUT_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("mushroom")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.MYCELIOMORPH_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    } else if (type.equals("shifter")) {
                        if (world instanceof ServerLevel _level)
                            ZalbeTraModEntities.SHIFTER_WORKER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    }
                    // This step and grown = true are reached for any qualifying entity, even when
                    // the type matches none of the eight strings and nothing is spawned. m_146870_
                    // runs only where m_5776_ is false.
                    if (!entity.m_9236_().m_5776_())
                        entity.m_146870_();
                    grown = true;
                    // Stopping at the first qualifying entity means one call spawns at most one
                    // worker, however many qualifying entities are in range.
                    break;
                }
            }
            // Reached only when the scan found no entity with a QUEEN_TYPE of 1.0.
            if (!grown)
                NoWorkerProcedure.execute(world, entity, type);
        }
    }
}
