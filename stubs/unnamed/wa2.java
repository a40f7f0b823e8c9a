/* Stand-in for Compose foundation's CircleShape under an obfuscated name: a. */
package unnamed;

public final class wa2 {
    private wa2() {
    }

    public static final va2 a = new va2(50.0F);
}
