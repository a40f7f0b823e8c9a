/*
 * Stand-in for Compose UI's Modifier.Node under the name most node classes extend: the node
 * (ModifierNode2) with the activate and deactivate hooks a node chain calls when the node enters
 * and leaves the active part of the chain (by default they do nothing; Tail records them).
 */
package unnamed;

public class ModifierNode extends ModifierNode2 {
    public void activate() {
    }

    public void deactivate() {
    }
}
