/* Stand-in for a ComposeUiNode setter (LayoutNode, value) -> Unit under a readable name: the type the composite-key-hash setter is read as. */
package unnamed;

public interface ComposeFunction extends qc {
}
