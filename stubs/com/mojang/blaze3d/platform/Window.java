// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package com.mojang.blaze3d.platform;

/** Only the GUI-scaled size. */
public class Window {
	private final int guiScaledWidth;
	private final int guiScaledHeight;

	public Window(int guiScaledWidth, int guiScaledHeight) {
		this.guiScaledWidth = guiScaledWidth;
		this.guiScaledHeight = guiScaledHeight;
	}

	/** getGuiScaledWidth */
	public int m_85445_() {
		return this.guiScaledWidth;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return this.guiScaledHeight;
	}
}
