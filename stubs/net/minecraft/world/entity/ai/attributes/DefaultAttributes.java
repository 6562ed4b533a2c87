// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The attribute supplier of each living entity type: built in for the vanilla types, added by
 * mods through EntityAttributeCreationEvent, then changed through EntityAttributeModificationEvent
 * (Forge keeps the final suppliers apart from the vanilla ones, as here).
 */
public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = vanilla();
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_SUPPLIERS = new HashMap<>();

	/** getSupplier: null when the type has none. */
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = FORGE_SUPPLIERS.get(type);
		return supplier != null ? supplier : SUPPLIERS.get(type);
	}

	/** hasSupplier */
	public static boolean m_22301_(EntityType<?> type) {
		return SUPPLIERS.containsKey(type) || FORGE_SUPPLIERS.containsKey(type);
	}

	/**
	 * Posts EntityAttributeCreationEvent and then EntityAttributeModificationEvent on the mod bus,
	 * as Forge does after registration, and keeps the resulting supplier of every type.
	 */
	public static void standInPostEvents(IEventBus modBus) {
		// Forge posts these events itself during loading, but here nothing runs until this is
		// called, so before then m_22297_ gives only the built-in table; each builder from the
		// modification event replaces its type's supplier in full.
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
		modBus.post(new EntityAttributeCreationEvent(created));
		FORGE_SUPPLIERS.putAll(created);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> modified = new LinkedHashMap<>();
		modBus.post(new EntityAttributeModificationEvent(modified));
		modified.forEach((type, builder) -> FORGE_SUPPLIERS.put(type, builder.m_22265_()));
	}

	/**
	 * Only the types listed here get a supplier, so m_22297_ gives null for any other living type,
	 * unlike vanilla, which has one for every living type; and each listed supplier sets only max
	 * health, movement speed and, in fighter, attack damage over the Mob or Monster defaults,
	 * while vanilla also sets further attributes, such as armor or follow range, for many types.
	 */
	private static Map<EntityType<? extends LivingEntity>, AttributeSupplier> vanilla() {
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new HashMap<>();
		// max health and movement speed (vanilla values; size-dependent ones at their usual size)
		mob(map, EntityType.f_20549_, 6, 0.7); mob(map, EntityType.f_243976_, 32, 0.09); mob(map, EntityType.f_20553_, 10, 0.3);
		mob(map, EntityType.f_20555_, 4, 0.25); mob(map, EntityType.f_20557_, 10, 0.2); mob(map, EntityType.f_20560_, 22, 0.175);
		mob(map, EntityType.f_20502_, 15, 0.2); mob(map, EntityType.f_20492_, 20, 0.5); mob(map, EntityType.f_20488_, 22, 0.175);
		mob(map, EntityType.f_20494_, 20, 0.5); mob(map, EntityType.f_20510_, 10, 0.25); mob(map, EntityType.f_20520_, 8, 0.23);
		mob(map, EntityType.f_20457_, 22, 0.225); mob(map, EntityType.f_20503_, 22, 0.175); mob(map, EntityType.f_20504_, 10, 0.2);
		mob(map, EntityType.f_20505_, 10, 0.3); mob(map, EntityType.f_20508_, 6, 0.2); mob(map, EntityType.f_20490_, 30, 0.25);
		mob(map, EntityType.f_20525_, 15, 0.2); mob(map, EntityType.f_20528_, 4, 0.2); mob(map, EntityType.f_20521_, 30, 0.7);
		mob(map, EntityType.f_217014_, 20, 0.1); mob(map, EntityType.f_217012_, 10, 1.0); mob(map, EntityType.f_217013_, 6, 1.0);
		mob(map, EntityType.f_20480_, 10, 0.7); mob(map, EntityType.f_147034_, 10, 0.7); mob(map, EntityType.f_20556_, 3, 0.7);
		mob(map, EntityType.f_20519_, 3, 0.7); mob(map, EntityType.f_20489_, 3, 0.7); mob(map, EntityType.f_20516_, 3, 0.7);
		mob(map, EntityType.f_20466_, 22, 0.175); mob(map, EntityType.f_20517_, 3, 0.3); mob(map, EntityType.f_20526_, 16, 0.6);
		// the ones that fight also have attack damage
		fighter(map, EntityType.f_20558_, 20, 0.25, 2); fighter(map, EntityType.f_20501_, 20, 0.23, 3); fighter(map, EntityType.f_20562_, 20, 0.23, 3);
		fighter(map, EntityType.f_20458_, 20, 0.23, 3); fighter(map, EntityType.f_20530_, 20, 0.23, 3); fighter(map, EntityType.f_20531_, 20, 0.23, 5);
		fighter(map, EntityType.f_20511_, 16, 0.35, 5); fighter(map, EntityType.f_20512_, 50, 0.35, 7); fighter(map, EntityType.f_20568_, 24, 0.5, 5);
		fighter(map, EntityType.f_20493_, 24, 0.35, 5); fighter(map, EntityType.f_20518_, 100, 0.3, 12); fighter(map, EntityType.f_217015_, 500, 0.3, 30);
		fighter(map, EntityType.f_20513_, 24, 0.35, 5); fighter(map, EntityType.f_20566_, 40, 0.3, 7); fighter(map, EntityType.f_20452_, 10, 0.3, 2);
		fighter(map, EntityType.f_20456_, 40, 0.3, 6); fighter(map, EntityType.f_20459_, 32, 0.5, 5); fighter(map, EntityType.f_20507_, 20, 0.15, 6);
		fighter(map, EntityType.f_20509_, 20, 0.7, 6); fighter(map, EntityType.f_20495_, 26, 0.25, 2); fighter(map, EntityType.f_20499_, 8, 0.3, 4);
		fighter(map, EntityType.f_20563_, 80, 0.3, 8); fighter(map, EntityType.f_20455_, 30, 0.5, 6); fighter(map, EntityType.f_20514_, 30, 0.25, 6);
		fighter(map, EntityType.f_20524_, 20, 0.25, 2); fighter(map, EntityType.f_20497_, 20, 0.25, 4); fighter(map, EntityType.f_20481_, 20, 0.25, 2);
		fighter(map, EntityType.f_20551_, 20, 0.23, 6); fighter(map, EntityType.f_20491_, 14, 0.7, 4); fighter(map, EntityType.f_20460_, 100, 0.25, 15);
		fighter(map, EntityType.f_20496_, 300, 0.6, 2); fighter(map, EntityType.f_20567_, 8, 0.25, 2); fighter(map, EntityType.f_20500_, 40, 0.3, 6);
		fighter(map, EntityType.f_147039_, 14, 1.0, 2); fighter(map, EntityType.f_20559_, 10, 1.2, 3); fighter(map, EntityType.f_147035_, 10, 0.2, 2);
		map.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		return map;
	}

	private static void mob(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map, EntityType<? extends LivingEntity> type, double health, double speed) {
		map.put(type, Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22279_, speed).m_22265_());
	}

	private static void fighter(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map, EntityType<? extends LivingEntity> type, double health, double speed, double damage) {
		map.put(type, Monster.m_33035_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22279_, speed).m_22268_(Attributes.f_22281_, damage).m_22265_());
	}
}
