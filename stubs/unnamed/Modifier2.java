/* Stand-in for Compose UI's Modifier under a readable name; see wb1. */
package unnamed;

public interface Modifier2 extends UiModifier, ModifierChain {
    @Override
    default Modifier2 then(Object other) {
        return UiKit.then(this, other);
    }

    @Override
    default Modifier2 c(wb1 other) {
        return UiKit.then(this, other);
    }
}
