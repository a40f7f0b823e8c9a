/* Stand-in for a pending scroll amount: what has accumulated and not yet been dispatched. */
package unnamed;

public final class PendingOffset {
    public float accumulated;
}
