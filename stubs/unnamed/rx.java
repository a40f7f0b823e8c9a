/* Stand-in for Compose foundation's columnMeasurePolicy (remembered) under an obfuscated name: a. */
package unnamed;

public final class rx {
    private rx() {
    }

    public static tx a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new tx(verticalArrangement, horizontalAlignment);
    }
}
