/*
 * Ties a ScopeHost to this node's lifetime: onAttach installs the callback built at construction,
 * and onDetach clears it by setting null.
 */
package unnamed;

public final class ScopeAttachNode extends ModifierNode2 {
    public ScopeHost host;
    public final ScopeCallback callback;

    public ScopeAttachNode(ScopeHost scopeHost) {
        this.host = scopeHost;
        this.callback = new ScopeCallback(7, this);
    }

    @Override
    public final void onAttach() {
        this.host.setCallback(this.callback);
    }

    @Override
    public final void onDetach() {
        this.host.setCallback(null);
    }
}
