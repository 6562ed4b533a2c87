// Stand-in for Pehkui 3 (not the real library): only what the mod calls.
package virtuoel.pehkui.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class ScaleType {
	private final Map<Entity, ScaleData> scaleData = new WeakHashMap<>();

	/** One ScaleData per entity for this type, made at the first call. */
	public ScaleData getScaleData(Entity entity) {
		return this.scaleData.computeIfAbsent(entity, ScaleData::new);
	}
}
