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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.zalbetra.entity.FacehuggerEntity;
import net.zalbetra.entity.XCreeperEntity;
import net.zalbetra.init.ZalbeTraModAttributes;
import net.zalbetra.init.ZalbeTraModEntities;
import net.zalbetra.init.ZalbeTraModMobEffects;

class FacehuggerTest {
	/** Ticks until the facehugger rides the host; the latch tick has then run. */
	private static void latch(TestHost host, FacehuggerEntity hugger, LivingEntity target) {
		for (int i = 0; i < 200 && hugger.m_20202_() != target; i++)
			host.tick(1);
		assertSame(target, hugger.m_20202_());
	}

	private static int amplifier(LivingEntity entity, MobEffect effect) {
		return entity.m_21220_().stream().filter(i -> i.m_19544_() == effect).mapToInt(i -> i.m_19564_()).findFirst().orElse(-1);
	}

	@Test
	void aFacehuggerLatchesOnAPigImplantsAt40TicksAndLetsGoAt100() {
		TestHost host = new TestHost();
		LivingEntity pig = host.spawn(() -> EntityType.f_20510_, 3000, 64, 3000);
		FacehuggerEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 3003, 64, 3000);
		latch(host, hugger, pig);
		assertEquals(0, amplifier(pig, MobEffects.f_19610_));
		assertEquals(4, amplifier(pig, MobEffects.f_19597_));
		assertEquals(2, amplifier(pig, MobEffects.f_19613_));
		assertEquals(2, amplifier(pig, MobEffects.f_19599_));
		assertEquals(10, amplifier(hugger, MobEffects.f_19597_));
		host.tick(38);
		assertFalse(pig.m_21023_(ZalbeTraModMobEffects.GESTATION.get()));
		host.tick(1);
		assertEquals(1, amplifier(pig, ZalbeTraModMobEffects.GESTATION.get()));
		host.tick(59);
		assertSame(pig, hugger.m_20202_());
		host.tick(1);
		assertNull(hugger.m_20202_());
		assertEquals(0.1f, hugger.m_21223_());
		host.tick(200);
		assertNull(hugger.m_20202_(), "a spent facehugger does not latch again");
	}

	@Test
	void aHuggedCreeperBecomesAGestatingXCreeper() {
		TestHost host = new TestHost();
		LivingEntity creeper = host.spawn(() -> EntityType.f_20558_, 3100, 64, 3000);
		FacehuggerEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 3103, 64, 3000);
		for (int i = 0; i < 200 && host.all(XCreeperEntity.class).isEmpty(); i++)
			host.tick(1);
		assertEquals(1, host.all(XCreeperEntity.class).size());
		assertTrue(host.all(XCreeperEntity.class).get(0).m_21023_(ZalbeTraModMobEffects.GESTATION.get()));
		assertTrue(creeper.m_213877_());
		assertNull(hugger.m_20202_());
		assertEquals(0.1f, hugger.m_21223_());
	}

	private static boolean overlayDrawn(Player player) {
		Minecraft.m_91087_().f_91074_ = player;
		try {
			RenderGuiEvent.Pre event = new RenderGuiEvent.Pre(new Window(320, 240), new GuiGraphics());
			MinecraftForge.EVENT_BUS.post(event);
			return !event.getGuiGraphics().standInBlits.isEmpty();
		} finally {
			Minecraft.m_91087_().f_91074_ = null;
		}
	}

	@Test
	void aHuggedPlayerIsFlaggedAndSeesTheOverlayOnlyWhileHeld() {
		TestHost host = new TestHost();
		Player player = host.spawn(() -> EntityType.f_20532_, 3200, 64, 3000);
		FacehuggerEntity hugger = host.spawn(ZalbeTraModEntities.FACEHUGGER, 3203, 64, 3000);
		assertFalse(overlayDrawn(player));
		latch(host, hugger, player);
		assertEquals(1, player.m_21051_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()).m_22135_());
		assertTrue(overlayDrawn(player));
		host.tick(99);
		assertNull(hugger.m_20202_());
		assertEquals(0, player.m_21051_(ZalbeTraModAttributes.FACE_HUGGER_ATTACKING_PLAYER.get()).m_22135_());
		assertFalse(overlayDrawn(player));
	}
}
