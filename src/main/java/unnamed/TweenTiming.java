/*
 * Describes a fixed-length tween by duration in ms and easing, compared by value, and turns it
 * into a VectorizedTween whatever converter is passed.
 */
package unnamed;

public final class TweenTiming implements FiniteSpec {
    public final int durationMillis;
    public final EasingFunction easing;

    public TweenTiming(int i, EasingFunction easing, int i2) {
        // Bit 4 of i2 replaces the given easing with Easings.DEFAULT.
        this(i, (i2 & 4) != 0 ? Easings.DEFAULT : easing);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TweenTiming) && ((TweenTiming) obj).durationMillis == this.durationMillis && Objects2.areEqual(((TweenTiming) obj).easing, this.easing);
    }

    @Override
    public final int hashCode() {
        // easing is hashed without a null check, so it must not be null.
        return (this.easing.hashCode() + (this.durationMillis * 31)) * 31;
    }

    public TweenTiming(int i, EasingFunction easing) {
        this.durationMillis = i;
        this.easing = easing;
    }

    @Override
    public final VectorizedAnimation create(ValueConverter converter) {
        return new VectorizedTween(this.durationMillis, this.easing);
    }
}
