/* Stand-in for Compose foundation's column measure policy type under an obfuscated name; see rx. */
package unnamed;

public class tx {
    public final Object arrangement;
    public final Object alignment;

    public tx(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Column(" + arrangement + ", " + alignment + ")";
    }
}
