/*
 * Stand-in for Compose UI's materializeModifier under an obfuscated name: D turns a modifier into
 * the one set on a node. No composed modifiers are built here, so it is the modifier itself.
 */
package unnamed;

public final class r60 {
    private r60() {
    }

    public static UiKit.AnyModifier D(Object composer, Object modifier) {
        return UiKit.wrap(modifier);
    }
}
