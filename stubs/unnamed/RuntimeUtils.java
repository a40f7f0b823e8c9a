/*
 * Stand-in for Compose helpers the code calls under one name: packTextUnit makes a TextUnit of a
 * value and type bits (see TextUnitParts), updateChangedFlags gives the changed flags a restarted
 * composable passes (as ChangedBits does).
 */
package unnamed;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** value with type bits; for example 14 and 0x1_0000_0000 give 14.sp. */
    public static long packTextUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static int updateChangedFlags(int flags) {
        return n01.A(flags);
    }
}
