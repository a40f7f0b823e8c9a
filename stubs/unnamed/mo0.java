/*
 * Stand-in for precondition helpers merged under one obfuscated name, and a small tagged value:
 * o(message) fails a null check (NullPointerException), b(index, size, middle, prefix) fails an
 * index check ("prefix index middle size)."), j() fails a when with no matching branch, l(message)
 * fails a read with an IOException. An instance carries one int (a).
 */
package unnamed;

public final class mo0 {
    public final int a;

    public mo0(int value) {
        this.a = value;
    }

    public static void o(String message) {
        throw new NullPointerException(message);
    }

    public static void b(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }

    public static void j() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void l(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }
}
