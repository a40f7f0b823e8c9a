/* Stand-in for Compose foundation's CircleShape under another readable name; see OvalShapes. */
package unnamed;

public final class CircleShapes {
    private CircleShapes() {
    }

    public static final u32 CIRCLE = u32.b;
}
