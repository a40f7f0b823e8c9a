/* Stand-in for Compose foundation's rowMeasurePolicy (remembered) under an obfuscated name: a. */
package unnamed;

public final class n72 {
    private n72() {
    }

    public static o72 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new o72(horizontalArrangement, verticalAlignment);
    }
}
