/*
 * Stand-in for Compose's ProvidableCompositionLocal under an obfuscated name: a composition local
 * with a default value (see UiKit.Local).
 */
package unnamed;

public class pi2 extends UiKit.Local {
    public pi2(String name, java.util.function.Supplier<Object> defaultValue) {
        super(name, defaultValue);
    }
}
