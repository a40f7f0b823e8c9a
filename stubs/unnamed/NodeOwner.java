/*
 * Stand-in for what owns a layout node in Compose UI (the Owner that attaches, invalidates and
 * draws nodes), under the name the code uses. coordinator is the outermost coordinator of the node;
 * nodes keeps the modifier nodes attached through this owner; invalidate asks for a redraw, which
 * here is only counted, since nothing is drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NodeOwner {
    /** The modifier nodes attached to an owner, in attach order. */
    public static final class Nodes {
        public final List<Object> attached = new ArrayList<>();

        public void attachNode(Object node) {
            if (!attached.contains(node)) {
                attached.add(node);
            }
        }

        public void detachNode(Object node) {
            attached.remove(node);
        }
    }

    public LayoutNodeCoordinator coordinator = new LayoutNodeCoordinator();
    public final Nodes nodes = new Nodes();
    /** How many redraws were asked for. */
    public int invalidations;

    public void invalidate() {
        invalidations++;
    }
}
