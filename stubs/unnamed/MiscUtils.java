/*
 * Stand-in for small library helpers merged under one readable name: areEqual is Kotlin's
 * Intrinsics.areEqual (handed on to kotlin-stdlib), background Compose's Modifier.background
 * (a plain element: nothing is drawn).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static UiKit.AnyModifier background(Object modifier, long color, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("background", new Color2(color), shape));
    }
}
