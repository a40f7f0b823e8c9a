/* Stand-in for a Kotlin string template helper under an obfuscated name: e(n, prefix, suffix) is prefix + n + suffix. */
package unnamed;

public final class qh1 {
    private qh1() {
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
