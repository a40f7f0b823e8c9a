/* Stand-in for Compose's argument precondition helper under an obfuscated name: a(message) throws IllegalArgumentException. */
package unnamed;

public final class vu0 {
    private vu0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
