/* Stand-in for Material's LocalColorScheme under another obfuscated name: a, defaulting to the standard colours (bx). */
package unnamed;

public final class dx {
    private dx() {
    }

    public static final UiKit.Local a = new UiKit.Local("LocalColorScheme", bx::new);
}
