/*
 * Implements a single-entry scope context whose key depends on kind: kind 0 answers with the
 * shared EMPTY_STATE key, any other kind uses the element itself as its key. Combining, lookup and
 * key removal all go to CallUiUtils helpers, and fold applies the operation to this one element.
 */
package unnamed;

public final class ContextElement implements ContextEntry, ContextKey {
    public static final EmptyState EMPTY_STATE = new EmptyState(6);
    /**
     * DEFAULT has kind 1, so its key is the element itself.
     */
    public static final ContextElement DEFAULT = new ContextElement(1);
    public final int kind;

    public ContextElement(int i) {
        this.kind = i;
    }

    @Override
    public final ContextKey getKey() {
        // Only kind 0 gets a separate key; for example DEFAULT returns itself.
        switch (kind) {
            case 0:
                return EMPTY_STATE;
            default:
                return this;
        }
    }

    @Override
    public final ScopeContext plus(ScopeContext context) {
        switch (kind) {
            case 0:
                return CallUiUtils.foldElement(this, context);
            default:
                return CallUiUtils.foldElement(this, context);
        }
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        switch (kind) {
            case 0:
                return CallUiUtils.getElementOrNull(this, key);
            default:
                return CallUiUtils.getElementOrNull(this, key);
        }
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object obj) {
        switch (kind) {
            case 0:
                // Folding a single element is one call: the accumulator obj and this element go to
                // operation and its result comes back.
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final ScopeContext minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return CallUiUtils.minusKey(this, key);
            default:
                return CallUiUtils.minusKey(this, key);
        }
    }
}
