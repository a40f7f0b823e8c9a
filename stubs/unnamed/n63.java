/*
 * Stand-in for Compose foundation's padding modifiers under an obfuscated name: V(modifier,
 * horizontal, vertical) and U(modifier, all). They hand on to UiHelpers.padding.
 */
package unnamed;

public final class n63 {
    private n63() {
    }

    /** Modifier.padding(horizontal, vertical). */
    public static jd1 V(Object modifier, float horizontal, float vertical) {
        return UiHelpers.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(all): the same padding on every side. */
    public static jd1 U(Object modifier, float all) {
        return UiHelpers.padding(modifier, all, all);
    }
}
