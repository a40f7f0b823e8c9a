/*
 * Checks keyed state in the p21 registry in two lookups: the key is mapped to a b21 entry through
 * registry.n, and that entry to an h21 holder through registry.j. For kind 0, isComplete always
 * returns true. For any other kind, it returns true when there is no holder or no state, and
 * otherwise returns the state's c().
 */
package unnamed;

public final class KeyedStateSelector {
    public final int kind;
    public final p21 registry;
    public final Object key;

    public KeyedStateSelector(p21 registry, Object key, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
    }

    /**
     * Returns null when the key has no entry. A null result from registry.j is also passed through
     * unchanged.
     */
    public h21 findHolder() {
        p21 registry = this.registry;
        b21 entry = (b21) registry.n.g(key);
        if (entry != null) {
            return (h21) registry.j.g(entry);
        }
        return null;
    }

    public final boolean isComplete() {
        int kind = this.kind;
        boolean complete = true;
        switch (kind) {
            case 0:
                break;
            default:
                h21 holder = findHolder();
                if (holder != null) {
                    lq1 state = holder.f;
                    // A holder whose f is null counts as complete, so only a holder with state can
                    // make this false.
                    complete = state == null ? true : state.c();
                }
                break;
        }
        return complete;
    }

    private final void noOp() {}
}
