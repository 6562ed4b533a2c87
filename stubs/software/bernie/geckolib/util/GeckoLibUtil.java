// Stand-in for GeckoLib 4 (not the real library): only what the mod calls.
package software.bernie.geckolib.util;

import java.util.StringJoiner;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

public final class GeckoLibUtil {
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return new AnimatableInstanceCache(animatable);
	}

	/**
	 * Stand-in for one rendered frame: processes each controller of the animatable (registered
	 * once, on the first call) and returns the names of the clips played, joined by ",".
	 */
	public static String standInProcess(GeoAnimatable animatable) {
		return process(animatable);
	}

	private static <T extends GeoAnimatable> String process(T animatable) {
		float limbSwingAmount = 0;
		boolean isMoving = false;
		if (animatable instanceof Entity entity) {
			// As GeckoLib's renderer: moving from an average horizontal speed of 0.015; the limb
			// swing as the game's walk animation, four times the horizontal speed, at most 1.
			Vec3 motion = entity.m_20184_();
			limbSwingAmount = (float) Math.min(1, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_) * 4);
			isMoving = (Math.abs(motion.f_82479_) + Math.abs(motion.f_82481_)) / 2 >= 0.015;
		}
		StringJoiner played = new StringJoiner(",");
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(0).getAnimationControllers().values()) {
			String name = controller.process(new AnimationState<>(animatable, limbSwingAmount, isMoving));
			if (name != null)
				played.add(name);
		}
		return played.toString();
	}
}
