/*
 * Stand-in for Compose UI's materializeModifier under an obfuscated name: D turns a modifier into
 * the one set on a node. No composed modifiers are built here, so it is the modifier itself.
 * w tells whether a semantics node is hidden; L rounds a rect to whole pixels.
 */
package unnamed;

public final class r60 {
    private r60() {
    }

    public static UiKit.AnyModifier D(Object composer, Object modifier) {
        return UiKit.wrap(modifier);
    }

    /** Whether a semantics node is hidden: transparent, or marked invisible or hidden from accessibility. */
    public static boolean w(nc2 node) {
        ng coordinator = node.d();
        return (coordinator != null && coordinator.d1()) || node.d.e.c(sc2.p) || node.d.e.c(sc2.o);
    }

    /** Rect.roundToIntRect(): each edge rounded to whole pixels. */
    public static dw0 L(ow1 rect) {
        return new dw0(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /** listOf(element): an unmodifiable list holding element alone (added by O for JoinRoomContinuation). */
    public static java.util.List A(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
