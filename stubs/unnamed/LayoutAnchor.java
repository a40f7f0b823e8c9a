/* Stand-in: a name of Compose's PathNode that some path commands extend; see ho1. */
package unnamed;

public abstract class LayoutAnchor extends ho1 {
    public LayoutAnchor(int defaults) {
        super(defaults);
    }
}
