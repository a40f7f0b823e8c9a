/*
 * Stand-in for Compose UI's DpSize packing under the name the code uses: width in the high 32 bits
 * and height in the low 32 bits, each as raw float bits.
 */
package unnamed;

public final class DpPacking {
    private DpPacking() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
