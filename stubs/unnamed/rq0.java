/*
 * Stand-in: Compose's TextUnit helpers under an obfuscated name (H, G: sizes in sp); only the
 * members the build's callers use are here.
 */
package unnamed;

public final class rq0 {
    private rq0() {
    }

    /** value.sp: a font size in sp, packed as Compose packs a TextUnit. */
    public static long H(int value) {
        return UiKit.sp(value);
    }

    /** value.sp for a fractional size (12.5.sp). */
    public static long G(double value) {
        return UiKit.sp((float) value);
    }
}
