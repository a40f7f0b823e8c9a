/* Stand-in for Compose's shape values under an obfuscated name: a, b, c, d rounded and circle shapes. */
package unnamed;

public final class u32 implements Shape, CornerShape, fr0, ShapeSpec, g72 {
    public static final u32 a = new u32("RoundedCorner(10)");
    public static final u32 b = new u32("Circle");
    public static final u32 c = new u32("RoundedCorner(6)");
    public static final u32 d = new u32("RoundedCorner(4)");

    public final String name;

    public u32(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
