/*
 * Stand-in for Compose animation's Easing under another readable name (the easing of a keyframe in
 * KeyframeSpecInfo); it is an EasingFunction.
 */
package unnamed;

public interface EasingRef extends EasingFunction {
}
