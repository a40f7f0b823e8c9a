/*
 * Stand-in: an obfuscated holder of Kotlin standard-library helpers (kotlin.ranges), each handing
 * on to the stdlib, and of Compose's TextUnit helpers (H, G: sizes in sp). Only the members the
 * build's callers use are here.
 */
package unnamed;

public final class rq0 {
    private rq0() {
    }

    /** value.coerceIn(min, max): value kept within min..max. */
    public static int u(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // ---- Compose's TextUnit helpers under this name (added by S5 for ReplyEditBarContent) ----

    /** value.sp: a font size in sp, packed as Compose packs a TextUnit. */
    public static long H(int value) {
        return UiKit.sp(value);
    }

    /** value.sp for a fractional size (12.5.sp). */
    public static long G(double value) {
        return UiKit.sp((float) value);
    }
}
