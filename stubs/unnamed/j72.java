/* Stand-in for Compose foundation's shape constants under an obfuscated name: a the rounded shape of cards and tiles (8 dp corners), b that of larger cards (12 dp). */
package unnamed;

public final class j72 {
    private j72() {
    }

    public static final va2 a = new va2(8.0F);

    /** The rounded shape of the settings cards (12 dp corners). */
    public static final va2 b = new va2(12.0F);
}
