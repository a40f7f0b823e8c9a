/*
 * Stand-in for Compose's Matrix operations on its 16-float array (column-major: the translation
 * is at indices 12, 13 and 14, as SizeModifiers.multiply reads it).
 */
package unnamed;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** Makes matrix the identity. */
    public static void resetToIdentity(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = (i % 5 == 0) ? 1.0F : 0.0F;
        }
    }

    /** Applies a translation by (x, y) after the matrix's own transform: matrix = matrix * T(x, y). */
    public static void translate(float[] matrix, float x, float y) {
        for (int row = 0; row < 4; row++) {
            matrix[12 + row] = matrix[row] * x + matrix[4 + row] * y + matrix[12 + row];
        }
    }
}
