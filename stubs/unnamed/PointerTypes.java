/*
 * Stand-in for Compose's PointerType value class: the name of a pointer type code for toString
 * (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser).
 */
package unnamed;

public final class PointerTypes {
    private PointerTypes() {
    }

    public static String format(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
