/*
 * Holds one float animation of a looping transition: the start and target values, a snapshot state
 * seeded with the start value, and a TargetAnimation built from the repeat spec between the two.
 * getValue reads the current value from that state, so readers see whatever was last written
 * there.
 */
package unnamed;

public final class AnimatedFloat implements ReadableState {
    public boolean hasStarted;
    public boolean isRunning;
    public long startTimeNanos;
    public final LoopTransition transition;
    public Float initialValue;
    public Float targetValue;
    public final MutableValue state;
    public TargetAnimation animation;

    public AnimatedFloat(LoopTransition infiniteTransition, Float f, Float f2, RepeatSpec repeatSpec) {
        this.transition = infiniteTransition;
        this.initialValue = f;
        this.targetValue = f2;
        // The state starts at the initial value f, so reads before any animation step return f.
        this.state = AppUtils2.createSnapshotState(f);
        // FLOAT_CONVERTER lets the animation move a Float between initialValue and targetValue
        // under the given repeat spec; the trailing null is passed as the animation's last
        // argument.
        this.animation = new TargetAnimation(repeatSpec, StyleDefaults.FLOAT_CONVERTER, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
