/*
 * Stand-in for Compose UI's TextUnitType comparison under the name the code uses: types are the
 * type bits of a packed TextUnit (TextUnitParts.typeOf).
 */
package unnamed;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean sameType(long type, long other) {
        return type == other;
    }
}
