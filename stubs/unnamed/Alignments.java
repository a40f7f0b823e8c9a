/* Stand-in for Compose UI's Alignment constants under a readable name (see nq0). */
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    /** Alignment.TopStart, a Box's default. */
    public static final dl boxAlignment = nq0.f;
    public static final dl CENTER = nq0.j;
    public static final dl CenterStart = new dl(-1.0F, 0.0F);
    public static final dl CenterEnd = new dl(1.0F, 0.0F);
    /** Alignment.Top, a Row's default. */
    public static final cl rowAlignment = nq0.o;
    /** Alignment.Start, a Column's default. */
    public static final bl columnAlignment = nq0.r;
    public static final bl start = nq0.r;
}
