/*
 * Stand-in for Compose UI's LayoutNode as the modifier-node code sees it, under an obfuscated
 * name: K is its chain of modifier nodes, u() its parent (parent), children its child layout nodes; I()
 * says it is attached to an owner and H() that it has been placed. (The composition's emitted
 * tree is LayoutNode; this is the node-system view that traversals walk.)
 */
package unnamed;

import java.util.ArrayList;

public final class t01 {
    public final jg1 K = new jg1(this);
    public final ArrayList<t01> children = new ArrayList<>();
    public boolean attached;
    public boolean placed;
    public t01 parent;

    public t01 u() {
        return parent;
    }

    public boolean I() {
        return attached;
    }

    public boolean H() {
        return placed;
    }
}
