/* Stand-in for Material's ColorScheme under another obfuscated name (read from dx.a): w is the error colour. */
package unnamed;

public class bx {
    public final long w = UiKit.color(0xFFC62828);
}
