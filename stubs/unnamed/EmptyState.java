/*
 * Stand-in for a library's tagged marker object under the name the code uses: an identity-only
 * value (equal only to itself) whose kind the creator picks; it serves as a key (ContextElement
 * uses one as the shared key of its kind-0 elements, AppUtils.removeFromPersistentMap as a
 * registry key).
 */
package unnamed;

public final class EmptyState {
    public final int kind;

    public EmptyState(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "EmptyState(kind=" + kind + ")";
    }
}
