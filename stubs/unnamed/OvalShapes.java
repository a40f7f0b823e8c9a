/* Stand-in for Compose foundation's CircleShape under a readable name. */
package unnamed;

public final class OvalShapes {
    private OvalShapes() {
    }

    public static final u32 CIRCLE = u32.b;
}
