/* Stand-in for Material's LocalTypography under another obfuscated name: a, defaulting to the standard typography (sy2). */
package unnamed;

public final class uy2 {
    private uy2() {
    }

    public static final jn2 a = new jn2(sy2::new);
}
