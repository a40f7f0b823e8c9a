/* Stand-in for the visual media picker's "images only" choice under its obfuscated name (see j2). */
package unnamed;

public final class i2 implements j2 {
    public static final i2 INSTANCE = new i2();

    private i2() {
    }
}
