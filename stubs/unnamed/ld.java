/*
 * Stand-in for Compose animation's AnimationVector under another renamed name (the type the
 * duration-based specs i13 take and give); sd is the concrete vector and extends it.
 */
package unnamed;

public abstract class ld implements FloatVector {
}
