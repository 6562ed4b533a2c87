/*
 * Follows a facehugger from the moment it latches, counting host ticks. On a pig it implants
 * gestation on the 40th tick counted from the latch tick and lets go on the 100th. A creeper it
 * catches is replaced by one gestating XCreeper. A hugged player sees the HUD overlay only while
 * the hugger holds on. Each test spawns far from the origin.
 */
package net.zalbetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.zalbetra.entity.FacehuggerEntity;
import net.zalbetra.entity.XCreeperEntity;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModMobEffects;

class FacehuggerTest {
	/** Ticks until the facehugger rides the host; the latch tick has then run. */
	private static void latch(TestHost host, FacehuggerEntity hugger, LivingEntity target) {
		// Stops at 200 ticks, so a hugger that never latches fails the assertSame below.
		for (int i = 0; i < 200 && hugger.m_20202_() != target; i++)
			host.tick(1);
		assertSame(target, hugger.m_20202_());
	}

	@Test
	void aFacehuggerLatchesOnAPigImplantsAt40TicksAndLetsGoAt100() {
		TestHost host = new TestHost();
		LivingEntity pig = host.spawn(() -> EntityType.f_20510_, 3000, 64, 3000);
		FacehuggerEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 3003, 64, 3000);
		latch(host, hugger, pig);
		// Latch tick plus 38 is 39 ticks: still no gestation.
		host.tick(38);
		assertFalse(pig.m_21023_(ZalbeTraModMobEffects.GESTATION.get()));
		// The 40th tick implants.
		host.tick(1);
		assertTrue(pig.m_21023_(ZalbeTraModMobEffects.GESTATION.get()));
		// 99 ticks held in all: still riding.
		host.tick(59);
		assertSame(pig, hugger.m_20202_());
		// The 100th tick lets go.
		host.tick(1);
		assertNull(hugger.m_20202_());
		host.tick(200);
		// For 200 more ticks the pig, now gestating, must not be ridden again.
		assertNull(hugger.m_20202_(), "a gestating host is not hugged again");
	}

	@Test
	void aHuggedCreeperBecomesAGestatingXCreeper() {
		TestHost host = new TestHost();
		LivingEntity creeper = host.spawn(() -> EntityType.f_20558_, 3100, 64, 3000);
		host.spawn(ZalbeTraModEntities.FACEHUGGER, 3103, 64, 3000);
		// Ticks until an XCreeper appears, at most 200.
		for (int i = 0; i < 200 && host.all(XCreeperEntity.class).isEmpty(); i++)
			host.tick(1);
		assertEquals(1, host.all(XCreeperEntity.class).size());
		assertTrue(host.all(XCreeperEntity.class).get(0).m_21023_(ZalbeTraModMobEffects.GESTATION.get()));
		// The creeper itself must be removed, not left beside the new one.
		assertTrue(creeper.m_213877_());
	}

	/** Posts the HUD event with the player as the local one (put back after) and tells whether anything was drawn. */
	private static boolean overlayDrawn(Player player) {
		Minecraft minecraft = Minecraft.m_91087_();
		Player before = minecraft.f_91074_;
		// The HUD handler reads the local player from Minecraft, so it is swapped for the test
		// player.
		minecraft.f_91074_ = player;
		try {
			// A 320 by 240 window; the result depends only on whether any blit was recorded.
			RenderGuiEvent.Pre event = new RenderGuiEvent.Pre(new Window(320, 240), new GuiGraphics());
			MinecraftForge.EVENT_BUS.post(event);
			return !event.getGuiGraphics().standInBlits.isEmpty();
		} finally {
			// Put back in finally so a failing handler does not leave the test player as the local
			// one.
			minecraft.f_91074_ = before;
		}
	}

	@Test
	void aHuggedPlayerSeesTheOverlayOnlyWhileHeld() {
		TestHost host = new TestHost();
		Player player = host.spawn(() -> EntityType.f_20532_, 3200, 64, 3000);
		FacehuggerEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 3203, 64, 3000);
		// Before latching, nothing is drawn.
		assertFalse(overlayDrawn(player));
		latch(host, hugger, player);
		assertTrue(overlayDrawn(player));
		// Latch tick plus 99 is the 100th tick, when the hugger lets go, so the overlay must be
		// gone.
		host.tick(99);
		assertFalse(overlayDrawn(player));
	}
}
