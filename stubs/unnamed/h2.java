/* Stand-in for the visual media picker's "images and videos" choice under its obfuscated name (see j2). */
package unnamed;

public final class h2 implements j2 {
    public static final h2 INSTANCE = new h2();

    private h2() {
    }
}
