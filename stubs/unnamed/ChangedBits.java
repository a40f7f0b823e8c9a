/*
 * Stand-in for small Compose helpers under a readable name: update / updateFlags / mask give the
 * changed flags a composable passes when it restarts itself (the stand-in never skips a body, so
 * they pass through); sp and forSize make sp text units.
 */
package unnamed;

public final class ChangedBits {
    private ChangedBits() {
    }

    public static int update(int flags) {
        return n01.A(flags);
    }

    public static int updateFlags(int flags) {
        return n01.A(flags);
    }

    public static int updateChangedFlags(int flags) {
        return n01.A(flags);
    }

    public static int mask(int flags) {
        return n01.A(flags);
    }

    /** A font size of value sp, as the label texts pass it. */
    public static long of(int value) {
        return UiKit.sp(value);
    }

    public static long sp(int value) {
        return UiKit.sp(value);
    }

    public static long forSize(int value) {
        return UiKit.sp(value);
    }

    // ---- Controller ----

    /** MotionScheme.value(key): the animation spec of a motion scheme key (one object per key). */
    public static MotionSpec motionSpec(AnimationSpecType type, f10 composer) {
        return MOTION_SPECS.computeIfAbsent(type, MotionSpec::new);
    }

    private static final java.util.Map<AnimationSpecType, MotionSpec> MOTION_SPECS =
        new java.util.concurrent.ConcurrentHashMap<>();
}
