/*
 * Stand-in for Compose foundation's BringIntoViewRequester implementation under its obfuscated
 * name: a holds the modifier nodes (xm) the requester is attached to; b adds one, j removes one.
 */
package unnamed;

import java.util.ArrayList;

public final class wm {
    /** The nodes of the modifiers that use this requester. */
    public static final class Nodes {
        public final ArrayList<xm> list = new ArrayList<>();

        public void b(xm node) {
            list.add(node);
        }

        public void j(xm node) {
            list.remove(node);
        }
    }

    public final Nodes a = new Nodes();
}
