/*
 * Stand-in for the Compose keyboard-key tables' batch helper: the keys (Android key code in the
 * high 32 bits) of five key codes at once, in argument order.
 */
package unnamed;

public final class KeyBatch {
    private KeyBatch() {
    }

    public static long[] keysOf(int first, int second, int third, int fourth, int fifth) {
        return new long[] {
            Exceptions.keyOf(first), Exceptions.keyOf(second), Exceptions.keyOf(third),
            Exceptions.keyOf(fourth), Exceptions.keyOf(fifth)
        };
    }
}
