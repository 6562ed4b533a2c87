/*
 * Scales the combat stats of tagged mob families when they enter a world. A Forge event handler
 * passes each joining entity to a private worker, which a public overload without an event also
 * reaches. The worker marks the entity's persistent data before anything else, then checks eight
 * entity-type tags in a fixed order. For each tag the entity has, it multiplies health, damage,
 * speed and armour by that family's config values and refills health to the new maximum.
 */
package net.zalbetra.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zalbetra.configuration.ConfigConfiguration;

/**
 * Lets Forge register the static handler below on its event bus, so no manual registration call is
 * needed for it to fire.
 */
@Mod.EventBusSubscriber
public class EntitySpawnedProcedure {
	/**
	 * Fires for every entity added to a level, also when it is loaded again or changes dimension;
	 * the scaling below runs on its first join only.
	 */
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Hands on the event together with its entity; the worker does the same work whether an
		// event is given or not.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for code that holds an entity but no event. The same persistent flag is checked,
	 * so an entity that has already joined once is left unchanged by this call.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Scales health, damage, speed and armour by the configured multipliers of each family tag the entity has, then heals it to full
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is skipped before any persistent data is read or written.
		if (entity == null)
			return;
		// The scaled values are saved with the entity, so a later join (a chunk loaded again, a
		// change of dimension) must not scale them again.
		if (entity.getPersistentData().m_128471_("xenomorph_types:scaled"))
			return;
		// The flag is written before any tag is checked, so non-living entities and entities of no
		// family are marked as well and pass the check above on every later join. It is also
		// written ahead of the scaling rather than after it.
		entity.getPersistentData().m_128379_("xenomorph_types:scaled", true);
		// The family checks are separate ifs, not else-ifs, so an entity in two families is scaled
		// twice. For example, health 20 with XENOHEALTH 2 and RUNNERHEALTH 1.5 becomes 40 and then
		// 60. Each tag is looked up by an exact name in the minecraft namespace, with a new TagKey
		// on every call.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:normaltype")))) {
			// Health is scaled from the entity's current maximum health, e.g. XENOHEALTH 3 turns
			// 20 into 60. Only entities that have the attribute are changed.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.XENOHEALTH.get());
			// Damage is multiplied from the value now set on the attribute. An entity type without
			// a damage attribute is skipped, so passive mobs in a family keep no damage.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.XENODAMAGE.get());
			// Scales from the value currently set, e.g. XENOSPEED 2 turns 0.3 into 0.6.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.XENOSPEED.get());
			// An entity without an armour attribute is skipped. One with armour 0 stays at 0
			// whatever the multiplier, since the new value is only a product of the old one.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.XENOARMOUR.get());
			// Runs after the four scalings so that health matches the new maximum; otherwise a
			// maximum raised from 20 to 40 would leave a fresh spawn at 20. Non-living entities
			// skip this step.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// Runner multipliers stack on anything the block above already applied, because every read
		// below takes the value as that block left it.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:runnerfamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.RUNNERHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.RUNNERDAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.RUNNERSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.RUNNERARMOUR.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// A multiplier of 1 leaves a stat unchanged, so a family can be limited to some stats by
		// setting the other multipliers to 1 in the config.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:spitterfamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.SPITTERHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.SPITTERDAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.SPITTERSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.SPITTERARMOUR.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// A multiplier below 1 lowers the stat, e.g. SWIMMERSPEED 0.5 turns a speed of 0.3 into
		// 0.15.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:swimmerfamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.SWIMMERHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.SWIMMERDAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.SWIMMERSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.SWIMMERARMOUR.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// Values are multiplied here with no rounding or limit, so CRUSHERDAMAGE 1.5 on 7 damage
		// gives 10.5. Any clamping is left to the attribute itself.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:crusherfamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.CRUSHERHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.CRUSHERDAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.CRUSHERSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.CRUSHERARMOUR.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// The multipliers are read from the config at each scaling. A changed config value
		// therefore affects entities scaled afterwards, but not ones already flagged.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:scoutfamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.SCOUTHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.SCOUTDAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.SCOUTSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.SCOUTARMOUR.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// The tag is matched by this exact spelling, so the entity-type tag data must use the same
		// name for the block to apply.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:myceilofamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.MYCEILOHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.MYCEILODAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.MYCEILOSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.MYCEILOARMOUR.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// Because every family only multiplies, the order of the blocks does not change the final
		// damage, speed or armour.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:shifterfamily")))) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * ConfigConfiguration.SHIFTERHEALTH.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt.m_21051_(Attributes.f_22281_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt2.m_21051_(Attributes.f_22281_).m_22115_()
								: 0)
								* ConfigConfiguration.SHIFTERDAMAGE.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_()
								: 0)
								* ConfigConfiguration.SHIFTERSPEED.get());
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt.m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
								? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_()
								: 0)
								* ConfigConfiguration.SHIFTERARMOUR.get());
			// As the last heal, this one sets the final health of an entity in several families,
			// e.g. 60 after the maxima of 40 and then 60 in the stacked example.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
	}
}
