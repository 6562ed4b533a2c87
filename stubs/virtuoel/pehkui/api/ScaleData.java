// Stand-in for Pehkui 3 (not the real library): only what the mod calls.
package virtuoel.pehkui.api;

import java.lang.ref.WeakReference;

import net.minecraft.world.entity.Entity;

/**
 * The scale eases from where it stood to the target over 20 of the entity's ticks, Pehkui's
 * default scale tick delay. Held weakly so the entity, the key of ScaleType's map, can be freed.
 */
public class ScaleData {
	private static final int SCALE_TICK_DELAY = 20;
	private final WeakReference<Entity> entity;
	private float initialScale = 1.0F;
	private float targetScale = 1.0F;
	private int startTick;

	public ScaleData(Entity entity) {
		this.entity = new WeakReference<>(entity);
	}

	public float getTargetScale() {
		return this.targetScale;
	}

	public void setTargetScale(float targetScale) {
		this.initialScale = getScale();
		this.targetScale = targetScale;
		this.startTick = tickCount();
	}

	public float getScale() {
		float progress = Math.min(1.0F, (tickCount() - this.startTick) / (float) SCALE_TICK_DELAY);
		return this.initialScale + (this.targetScale - this.initialScale) * progress;
	}

	private int tickCount() {
		Entity entity = this.entity.get();
		return entity == null ? this.startTick + SCALE_TICK_DELAY : entity.f_19797_;
	}
}
