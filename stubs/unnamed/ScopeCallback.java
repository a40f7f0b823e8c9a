/*
 * Stand-in for a multi-kind Compose UI function object under a readable name: which function it is
 * (kind) and the object it belongs to (target), as ScopeAttachNode creates it for a ScopeHost.
 */
package unnamed;

public final class ScopeCallback {
    public final int kind;
    public final Object target;

    public ScopeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
