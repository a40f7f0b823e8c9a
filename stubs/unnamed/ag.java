/* Stand-in for Kotlin's kotlin.collections.ArraysKt under an obfuscated name: V is contains for a char array. */
package unnamed;

public final class ag {
    private ag() {
    }

    public static boolean V(char[] array, char value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }
}
