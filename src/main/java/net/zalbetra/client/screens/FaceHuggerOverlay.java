package net.zalbetra.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zalbetra.procedures.FaceHuggerDisplayConditionProcedure;

/**
 * Client-only. RenderGuiEvent.Pre is fired on the FORGE bus (the default) before each frame's GUI
 * is drawn. While a facehugger holds the local player, the whole screen is covered.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class FaceHuggerOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Null before a world is joined; the procedure then returns false.
		Entity entity = Minecraft.m_91087_().f_91074_;
		if (FaceHuggerDisplayConditionProcedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("xenomorph_types:textures/screens/facehugger_overlay.png"), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
