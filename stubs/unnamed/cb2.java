/* Stand-in for Compose foundation's rowMeasurePolicy under an obfuscated name: a is the Row policy of an arrangement and an alignment. */
package unnamed;

public final class cb2 {
    private cb2() {
    }

    public static eb2 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
