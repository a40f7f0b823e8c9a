/*
 * Stand-in for two small Compose values under one readable name: the text motion of a text style
 * (MotionSpec(linearity, subpixel): option and flag, as the text style saver restores it) and a
 * component's animation spec (MotionSpec(type): the motion scheme key it comes from).
 */
package unnamed;

import java.util.Objects;

public final class MotionSpec {
    public final int option;
    public final boolean flag;
    public final AnimationSpecType type;

    public MotionSpec(int option, boolean flag) {
        this.option = option;
        this.flag = flag;
        this.type = null;
    }

    public MotionSpec(AnimationSpecType type) {
        this.option = 0;
        this.flag = false;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MotionSpec && ((MotionSpec) o).option == option && ((MotionSpec) o).flag == flag
            && ((MotionSpec) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(option, flag, type);
    }

    @Override
    public String toString() {
        return type != null ? "MotionSpec(" + type + ")" : "TextMotion(" + option + ", " + flag + ")";
    }
}
