/* Stand-in for Compose foundation's shapes under an obfuscated name: a is CircleShape. */
package unnamed;

public final class h72 {
    private h72() {
    }

    public static final g72 a = u32.b;
}
