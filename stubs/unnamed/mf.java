/*
 * Stand-in for Compose foundation's horizontal arrangement type under an obfuscated name. The
 * obfuscated class also served as a small int holder (mf(0), mf(1)), so it is a class that keeps
 * an int; the stand-in does not measure, so an arrangement is only a value.
 */
package unnamed;

public class mf {
    public final int a;

    public mf(int a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Arrangement(" + a + ")";
    }
}
