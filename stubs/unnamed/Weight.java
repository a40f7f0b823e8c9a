/* Stand-in for Compose foundation's weight modifier element (RowScope.weight) under a readable name; see l11. */
package unnamed;

public class Weight extends l11 {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
