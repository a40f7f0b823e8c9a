/* Stand-in for Material's LocalTypography under an obfuscated name: a, defaulting to the standard Typography. */
package unnamed;

public final class ku2 {
    private ku2() {
    }

    public static final pi2 a = new pi2("LocalTypography", iu2::new);
}
