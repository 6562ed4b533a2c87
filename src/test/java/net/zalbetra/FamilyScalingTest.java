/*
 * Checks the per-family attribute multipliers read from the config file. A baseline member of each
 * family is spawned with plain settings. Then a member of each family is spawned under distinct
 * multipliers and compared with the baseline, healed to its new maximum. It is then saved and
 * loaded back, and must not be scaled or healed a second time. A facehugger and a mauler, in no
 * family, must stay unscaled.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.zalbetra.init.ZalbeTraModEntities;

class FamilyScalingTest {
	/** Each family's config section and one of its members. */
	private static final String[] SECTIONS = { "Xenomorph (normal)", "Xenomorph runner", "Xenomorph spitter", "Xenomorph swimmer", "Xenomorph crusher", "Xenomorph scout",
			"Xenomorph myceilo", "Xenomorph shifter" };
	private static final List<Supplier<? extends EntityType<? extends LivingEntity>>> MEMBERS = List.of(ZalbeTraModEntities.XENOMORPH_DRONE,
			ZalbeTraModEntities.XENOMORPH_RUNNER, ZalbeTraModEntities.XENOMORPH_SPITTER, ZalbeTraModEntities.XENOMORPH_SWIMMER, ZalbeTraModEntities.XENOMORPH_CRUSHER,
			ZalbeTraModEntities.SCOUT_DRONE, ZalbeTraModEntities.MYCELIOMORPH, ZalbeTraModEntities.SHIFTER_DRONE);
	/**
	 * ATTRIBUTES[a] is set by the key NAMES[a]; the two arrays are matched by index.
	 */
	private static final Attribute[] ATTRIBUTES = { Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22279_, Attributes.f_22284_ };
	private static final String[] NAMES = { "Health multiplier", "Damage multiplier", "Speed multiplier", "Armour multiplier" };

	/** A multiplier of its own for each family and attribute. */
	private static double multiplier(int family, int attribute) {
		// The family step 0.25 is larger than the largest attribute offset, 3 × 0.0625 = 0.1875,
		// so no two pairs share a value and none is 1. Family 2, attribute 3: 1.5 + 0.5 + 0.1875 =
		// 2.1875.
		return 1.5 + family * 0.25 + attribute * 0.0625;
	}

	@Test
	void eachFamilyJoinsScaledByItsOwnMultipliersFromTheFileAndHealedOnceAndOthersAreNot() throws Exception {
		TestHost host = new TestHost();
		// Spawned before any setting changes: these base values are the unscaled baseline.
		List<LivingEntity> plain = new ArrayList<>();
		for (int i = 0; i < MEMBERS.size(); i++)
			plain.add(host.spawn(MEMBERS.get(i), 100 * i, 64, 0));
		LivingEntity plainHugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 0, 64, 20);
		LivingEntity plainMauler = host.spawn(ZalbeTraModEntities.XENOMORPH_MAULER, 0, 64, 40);
		List<Object> settings = new ArrayList<>();
		for (int i = 0; i < SECTIONS.length; i++)
			for (int a = 0; a < NAMES.length; a++)
				settings.addAll(List.of("Attributes/" + SECTIONS[i] + "/" + NAMES[a], multiplier(i, a)));
		TestHost.withConfig(() -> {
			for (int i = 0; i < MEMBERS.size(); i++) {
				// The same x as the baseline but z 100, so baseline and scaled members stand
				// apart.
				LivingEntity member = host.spawn(MEMBERS.get(i), 100 * i, 64, 100);
				for (int a = 0; a < ATTRIBUTES.length; a++)
					assertEquals(plain.get(i).m_21051_(ATTRIBUTES[a]).m_22115_() * multiplier(i, a), member.m_21051_(ATTRIBUTES[a]).m_22115_(), 1e-9, SECTIONS[i] + " " + NAMES[a]);
				// A fresh member is healed to its new maximum.
				assertEquals(member.m_21233_(), member.m_21223_(), 1e-6, SECTIONS[i]);
				// Saved and loaded again, as its chunk is, it joins with the same values and wounds.
				member.m_21153_(5);
				// A new entity of the same type, filled from the saved tag and added to the level,
				// joins the same way a loaded chunk's entity does.
				LivingEntity loaded = (LivingEntity) member.m_6095_().m_20615_(host.level);
				loaded.m_20258_(member.m_20240_(new CompoundTag()));
				host.level.m_7967_(loaded);
				for (Attribute attribute : ATTRIBUTES)
					assertEquals(member.m_21051_(attribute).m_22115_(), loaded.m_21051_(attribute).m_22115_(), 1e-9, SECTIONS[i] + " reloaded");
				// Health stays at the saved 5 rather than being healed again.
				assertEquals(5, loaded.m_21223_(), 1e-6, SECTIONS[i] + " reloaded");
			}
			LivingEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 0, 64, 120);
			LivingEntity mauler = host.spawn(ZalbeTraModEntities.XENOMORPH_MAULER, 0, 64, 140);
			for (Attribute attribute : ATTRIBUTES) {
				// Facehugger and mauler have no section, so their values must equal the ones
				// spawned before the settings.
				assertEquals(plainHugger.m_21133_(attribute), hugger.m_21133_(attribute), 1e-9, attribute.toString());
				assertEquals(plainMauler.m_21133_(attribute), mauler.m_21133_(attribute), 1e-9, attribute.toString());
			}
		}, settings.toArray());
	}
}
