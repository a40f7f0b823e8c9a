/*
 * Adds this node to its owner's node registry on attach and removes it on detach, so owner must be
 * set first.
 */
package unnamed;

public final class AttachableModifierNode extends ModifierNode2 implements LifecycleNode {
  public NodeOwner owner;

  @Override
  public final void onAttach() {
    this.owner.nodes.attachNode(this);
  }

  @Override
  public final void onDetach() {
    this.owner.nodes.detachNode(this);
  }
}
