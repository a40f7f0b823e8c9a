/* Stand-in for Compose UI's Modifier under a readable name; see wb1. */
package unnamed;

public interface UiModifier extends Modifier {
    @Override
    default UiModifier then(Object other) {
        return UiKit.then(this, other);
    }

    @Override
    default UiModifier c(wb1 other) {
        return UiKit.then(this, other);
    }
}
