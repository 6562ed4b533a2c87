// Stand-in for GeckoLib 4 (not the real library): only what the mod calls.
package software.bernie.geckolib.core.animation;

import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Plays its RawAnimation one stage per process call: a looping stage stays RUNNING, a play-once
 * stage is played by one call and then the controller moves to the next stage or, after the last,
 * reports STOPPED until a new or reset animation is set.
 */
public class AnimationController<T extends GeoAnimatable> {
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected RawAnimation currentRawAnimation;
	protected int stage;
	protected boolean finished;
	protected boolean needsAnimationReload;
	protected State animationState = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return this.name;
	}

	public State getAnimationState() {
		return this.animationState;
	}

	/** The next setAnimation restarts its animation even when it is the current one. */
	public void forceAnimationReset() {
		this.needsAnimationReload = true;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			this.animationState = State.STOPPED;
			return;
		}
		if (this.needsAnimationReload || !rawAnimation.equals(this.currentRawAnimation)) {
			this.currentRawAnimation = rawAnimation;
			this.stage = 0;
			this.finished = false;
			this.needsAnimationReload = false;
			this.animationState = State.RUNNING;
		}
	}

	/**
	 * Runs the predicate, then plays one step of the current animation. Returns the name of the
	 * clip played, or null when the controller is stopped.
	 */
	public String process(AnimationState<T> state) {
		if (this.stateHandler.handle(state.withController(this)) == PlayState.STOP || this.currentRawAnimation == null || this.finished) {
			this.animationState = State.STOPPED;
			return null;
		}
		this.animationState = State.RUNNING;
		List<RawAnimation.Stage> stages = this.currentRawAnimation.getAnimationStages();
		RawAnimation.Stage played = stages.get(this.stage);
		if (!played.loop()) {
			if (this.stage + 1 < stages.size()) {
				this.stage++;
			} else {
				this.finished = true;
				this.animationState = State.STOPPED;
			}
		}
		return played.animationName();
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, STOPPED
	}
}
