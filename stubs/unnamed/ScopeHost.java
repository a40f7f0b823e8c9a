/*
 * Stand-in for a Compose UI host that one attached modifier node registers itself with
 * (ScopeAttachNode): it keeps the callback of the node that is attached now, or null when none is.
 */
package unnamed;

public class ScopeHost {
    /** The callback of the attached node, or null. */
    public ScopeCallback callback;

    /** A node hands its callback in on attach and null on detach. */
    public void setCallback(ScopeCallback callback) {
        this.callback = callback;
    }
}
