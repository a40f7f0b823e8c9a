/* Stand-in for Compose foundation's RoundedCornerShape(50%) (a pill) under a readable name. */
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static final u32 rounded = new u32("RoundedCorner(50%)");
}
