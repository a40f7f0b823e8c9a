/* Stand-in: a name of Compose's PathNode that some path commands extend; see ho1. */
package unnamed;

public abstract class PathSegment extends ho1 {
    public PathSegment(int defaults) {
        super(defaults);
    }
}
