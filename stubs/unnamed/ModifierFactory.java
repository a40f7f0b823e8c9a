/* Stand-in for Compose foundation's BoxScope.align(alignment) under a readable name: aligned(modifier, alignment). */
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static UiKit.AnyModifier aligned(Object modifier, Object alignment) {
        return UiKit.then(modifier, new UiKit.Element("align", alignment));
    }
}
