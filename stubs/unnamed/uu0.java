/* Stand-in for Compose's precondition helpers under an obfuscated name: b(message) fails a state check (IllegalStateException). */
package unnamed;

public final class uu0 {
    private uu0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
