/*
 * Stand-in for Compose UI's TextUnit accessors under the name the code uses. A TextUnit packs its
 * type in bits 32-39 (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified; see UiKit.sp) and its value
 * as raw float bits in the low 32 bits.
 */
package unnamed;

public final class TextUnitParts {
    private TextUnitParts() {
    }

    /** The type bits of a packed TextUnit, for example 0x1_0000_0000 for sp. */
    public static long typeOf(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    /** The number a packed TextUnit holds, whatever its type; 14.sp gives 14. */
    public static float rawValue(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
