/*
 * Stand-in for helpers merged under one obfuscated name. a, b, c, d are the attribute arrays that
 * the vector XML reader obtains for <vector>, <group>, <path> and <clip-path> (android attribute
 * ids in ascending order, so each index names one attribute). A is kotlinx's coroutineScope(block),
 * handed on to the served library. v formats a call's elapsed seconds as m:ss (h:mm:ss past an hour),
 * T the ringing line of an incoming call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class cz0 {
    private cz0() {
    }

    /** <vector>: name, tint, height, width, alpha, autoMirrored, tintMode, viewportWidth, viewportHeight. */
    public static final int[] a = {
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha,
        android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth,
        android.R.attr.viewportHeight,
    };

    /** <group>: name, pivotX, pivotY, scaleX, scaleY, rotation, translateX, translateY. */
    public static final int[] b = {
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    };

    /**
     * <path>: name, fillColor, pathData, strokeColor, strokeWidth, trimPathStart, trimPathEnd,
     * trimPathOffset, strokeLineCap, strokeLineJoin, strokeMiterLimit, strokeAlpha, fillAlpha, fillType.
     */
    public static final int[] c = {
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
        android.R.attr.fillType,
    };

    /** <clip-path>: name, pathData. */
    public static final int[] d = {android.R.attr.name, android.R.attr.pathData};

    /** coroutineScope(block): runs block in a child scope and returns its result (or the suspension marker). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object A(Object block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    /** The ringing line of an incoming call rung for seconds ("Ringing · 0:12"); null before it has rung a second. */
    public static String T(long seconds) {
        if (seconds < 1L) {
            return null;
        }
        return "Ringing \u00b7 " + v(seconds);
    }

    /** Elapsed seconds as m:ss, or h:mm:ss from one hour on; negative counts show as 0:00. */
    public static String v(long seconds) {
        return DurationFormat.format(seconds);
    }
}
