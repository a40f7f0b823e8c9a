/*
 * Stand-in for Compose animation's AnimationVector under a readable name (the value of a keyframe
 * in KeyframeSpecInfo); sd is the vector itself.
 */
package unnamed;

public interface FloatVector {
}
