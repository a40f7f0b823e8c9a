/*
 * Stand-in for Compose toolkit helpers (the modifier set on a node, foundation padding) under one
 * readable static name, as the lowered Java screens call them:
 *   withGroup                        the modifier set on a node (r60.D: nothing composed, so the
 *                                    modifier itself);
 *   padding, paddingEach, paddingWithDefaults  padding elements (m7).
 */
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    // ---- modifiers ----

    /**
     * The modifier to set on the node about to open. Nothing is composed here, so it is the given
     * modifier itself (r60.D gives back a modifier as it is).
     */
    public static <M> M withGroup(Object composer, M modifier) {
        return modifier;
    }

    /** Modifier.padding(horizontal, vertical). */
    public static jd1 padding(Object modifier, float horizontal, float vertical) {
        return jd1.of(m7.G(modifier, horizontal, vertical));
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static jd1 paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return jd1.of(m7.J(modifier, start, top, end, bottom, 0));
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask: an unset value is 0. */
    public static jd1 paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return jd1.of(m7.H(modifier, horizontal, vertical, defaults));
    }
}
