/* Stand-in for Compose foundation's row measure policy type under an obfuscated name; see n72. */
package unnamed;

public class o72 {
    public final Object arrangement;
    public final Object alignment;

    public o72(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Row(" + arrangement + ", " + alignment + ")";
    }
}
