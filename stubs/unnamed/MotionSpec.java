/*
 * Stand-in for a component's animation spec under a readable name: MotionSpec(type), the motion
 * scheme key it comes from.
 */
package unnamed;

import java.util.Objects;

public final class MotionSpec {
    public final AnimationSpecType type;

    public MotionSpec(AnimationSpecType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MotionSpec && ((MotionSpec) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "MotionSpec(" + type + ")";
    }
}
