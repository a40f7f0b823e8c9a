/*
 * Stand-in for kotlin.jvm.internal.Intrinsics (the equality and comparison helpers compiled Kotlin calls)
 * as the code calls it from Java, plus Compose helpers merged under this name. The Intrinsics members
 * hand on to the real kotlin stdlib.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Kotlin ==: equal, or both null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual, under a short name. */
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Negative, zero or positive as first is below, equal to or above second. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Same as compare. */
    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    // ---- Compose helpers merged under this name (they build on the Compose stand-in, UiKit) ----

    /** Surface(onClick, modifier, enabled, shape, color, border, content): a clickable surface. */
    public static void Surface(Object onClick, Object modifier, boolean enabled, Object shape, Object color,
            Object border, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** Modifier.fillMaxWidth(). */
    public static UiModifier fillModifier() {
        return of2.a;
    }

    /** Arrangement.Start, under the name the invitation sheet's rows read it by. */
    public static final df a = new df(1);

    /** Arrangement.Start and Arrangement.Top, under the names the member list reads them by. */
    public static final df startArrangement = a;
    public static final ef topArrangement = new ef(3);

    /** The button label under the member list that removes the selected member: "Remove from room". */
    public static final SuspendFunction2 footerButtonContent = new g2.Label("Remove from room");

    /** The member list header's button label: "Invite people", which opens the invitation sheet. */
    public static final SuspendFunction2 headerButtonContent = new g2.Label("Invite people");

    /** The modifier a default-sized block starts from (the empty modifier). */
    public static final ModifierCompanion defaultSize = ModifierCompanion.INSTANCE;
}
