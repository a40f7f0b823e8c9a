/* Stand-in: a name of Compose's PathNode that some path commands extend; see ho1. */
package unnamed;

public abstract class PathCommand extends ho1 {
    public PathCommand(int defaults) {
        super(defaults);
    }
}
