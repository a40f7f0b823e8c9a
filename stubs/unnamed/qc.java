/*
 * Stand-in for the setter functions of Compose UI's node (ComposeUiNode.SetModifier,
 * SetMeasurePolicy ...) under an obfuscated name: set puts a value on the current node.
 */
package unnamed;

public interface qc {
    void set(LayoutNode node, Object value);
}
