/*
 * Checks that posting a PlayerEvent.Clone copies three mod attributes from the old player to the
 * new one. The old player's values are set to 1 and then read back from the clone.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.zalbetra.init.ZalbeTraModAttributes;

class PlayerCloneTest {
	@Test
	void aClonedPlayerKeepsTheThreeAttributes() {
		TestHost host = new TestHost();
		Player old = host.spawn(() -> EntityType.f_20532_, 0, 64, 0);
		Player clone = host.spawn(() -> EntityType.f_20532_, 20, 64, 0);
		List<Attribute> kept = List.of(ZalbeTraModAttributes.CARRYING.get(), ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get(),
				ZalbeTraModAttributes.RESIN_TRAPPED.get());
		// Only the old player gets the value 1, so a 1 on the clone can only come from the clone
		// handling.
		for (Attribute attribute : kept)
			old.m_21051_(attribute).m_22100_(1);
		// The constructor takes the new player first and the original second.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, old, true));
		for (Attribute attribute : kept)
			assertEquals(1, clone.m_21051_(attribute).m_22115_(), attribute.toString());
	}
}
