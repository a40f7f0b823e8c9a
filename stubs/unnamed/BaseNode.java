/* Stand-in for Compose UI's Modifier.Node under another name the nodes extend: the same node as ModifierNode2. */
package unnamed;

public abstract class BaseNode extends ModifierNode2 {
}
