/* Stand-in for Compose UI's ComposedModifier materialize(composer, modifier) under a readable name: modifiers here need no composition. */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiKit.AnyModifier materialize(Object composer, Object modifier) {
        return UiKit.wrap(modifier);
    }
}
