/*
 * Stand-in for Compose UI's Modifier.Node under the name the code uses: the long-lived node a
 * modifier element creates (ModifierNodeElement.create) and updates. isAttached is true while the
 * node is in an attached modifier chain; onAttach and onDetach run when that changes (subclasses
 * override them; by default they do nothing); onDirty, when set, is told that what the node read
 * has changed.
 */
package unnamed;

public abstract class ModifierNode2 {
    public boolean isAttached;
    public ActionCallback onDirty;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
