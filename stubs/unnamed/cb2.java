/* Stand-in for Compose foundation's rowMeasurePolicy under an obfuscated name: a is the Row policy of an arrangement and an alignment. */
package unnamed;

public final class cb2 {
    private cb2() {
    }

    public static eb2 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }

    /** A Row's policy under this name. */
    public static final class RowPolicy extends UiKit.Policy implements eb2 {
        RowPolicy(Object arrangement, Object alignment) {
            super("Row", arrangement, alignment);
        }
    }
}
