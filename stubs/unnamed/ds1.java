/*
 * Stand-in for two small helpers under one obfuscated name: r sets a node's compound key hash and
 * applies a reused node in one call (the Updater pair qy0.o then qy0.w); v and h join three
 * strings (Kotlin's string templates); e makes the exception of a failed state check.
 */
package unnamed;

public final class ds1 {
    private ds1() {
    }

    public static void r(int keyHash, Object composer, qc setKeyHash, Object composer2, q6 apply) {
        qy0.o(composer, keyHash, setKeyHash);
        qy0.w(composer2, apply);
    }

    public static String v(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String h(Object first, String middle, Object last) {
        return String.valueOf(first) + middle + last;
    }

    /** "<prefix><a><middle><b>" for two numbers, as the protocol error texts are built. */
    public static String f(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    /** The exception a failed state precondition throws (thrown by the caller). */
    public static IllegalStateException e(String message) {
        return new IllegalStateException(message);
    }
}
