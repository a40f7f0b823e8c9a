/* Stand-in for Compose UI's Modifier under a readable name; see wb1. */
package unnamed;

public interface Modifier extends wb1 {
    default Modifier then(Object other) {
        return UiKit.then(this, other);
    }

    default boolean any(Object predicate) {
        return UiKit.any(this, predicate);
    }

    default Object foldIn(Object initial, Object operation) {
        return UiKit.foldIn(this, initial, operation);
    }
}
