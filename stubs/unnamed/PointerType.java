/*
 * Stand-in for Compose's PointerType value class under the name PointerInputEventData prints it
 * with: the name of a pointer type code (the same names as PointerTypes.format).
 */
package unnamed;

public final class PointerType {
    private PointerType() {
    }

    public static String name(int type) {
        return PointerTypes.format(type);
    }
}
