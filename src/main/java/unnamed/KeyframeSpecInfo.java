/*
 * Value holder that pairs a vector value with an easing. Equality compares both fields with
 * Objects2.areEqual. hashCode and toString both add a fixed arc mode of 0, which no field stores.
 */
package unnamed;

public final class KeyframeSpecInfo {
    public final FloatVector vectorValue;
    public final EasingRef easing;

    public KeyframeSpecInfo(FloatVector vectorValue, EasingRef easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyframeSpecInfo)) {
            return false;
        }
        KeyframeSpecInfo keyframeSpecInfo = (KeyframeSpecInfo) obj;
        if (!Objects2.areEqual(this.vectorValue, keyframeSpecInfo.vectorValue) || !Objects2.areEqual(this.easing, keyframeSpecInfo.easing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The trailing term is the constant arc mode 0. For a vectorValue hash of 1 and an easing
        // hash of 2, the result is ((1*31)+2)*31+0 = 1023.
        return (((this.vectorValue.hashCode() * 31) + this.easing.hashCode()) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
