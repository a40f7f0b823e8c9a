/*
 * Stand-in for two things merged under one obfuscated name: b is Compose foundation's Spacer
 * (an empty node), and an instance is a keyboard options value (capitalization, autoCorrect /
 * keyboard type, ime action ...) as nz0 is.
 */
package unnamed;

public final class y01 extends nz0 {
    public y01(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }

    /** Spacer(modifier). */
    public static void b(Object composer, Object modifier) {
        UiKit.leaf(composer, modifier);
    }
}
