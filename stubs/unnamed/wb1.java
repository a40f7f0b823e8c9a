/*
 * Stand-in for Compose UI's Modifier interface under its obfuscated name: c is then, b is any,
 * a is foldIn. The readable names Modifier, UiModifier and Modifier2 extend it, and every
 * modifier the stand-in builds (UiKit.AnyModifier) is all of them at once.
 */
package unnamed;

public interface wb1 {
    /** this then other. */
    default wb1 c(wb1 other) {
        return UiKit.then(this, other);
    }

    /** Whether any element matches predicate. */
    default boolean b(Object predicate) {
        return UiKit.any(this, predicate);
    }

    /** Folds the elements from the outside in, with an initial value and an operation. */
    default Object a(Object first, Object second) {
        return UiKit.foldIn(this, first, second);
    }
}
