/* Stand-in for Compose's TextRange on a packed range (start in the high 32 bits, end in the low 32): its lower and upper end. */
package unnamed;

public final class RangeBits {
    private RangeBits() {
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
    }
}
