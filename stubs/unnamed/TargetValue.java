/*
 * Stand-in for a Compose animation value packed into a long (an Offset): x in the high 32 bits and y
 * in the low 32 bits, each as raw float bits. AnimatedHolder animates between two of them.
 */
package unnamed;

public final class TargetValue {
    public final long packedValue;

    public TargetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public TargetValue(float x, float y) {
        this(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetValue && ((TargetValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TargetValue(" + getX() + ", " + getY() + ")";
    }
}
