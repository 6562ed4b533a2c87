// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Records each blit instead of drawing it. */
public class GuiGraphics {
	public final List<Blit> standInBlits = new ArrayList<>();

	/** blit: a width x height region at (u, v) of a textureWidth x textureHeight texture, drawn at (x, y). */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		this.standInBlits.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight));
	}

	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
