/* Stand-in for the Compose runtime's persistent map modification result: the new node f and the size change e. */
package unnamed;

public final class my {
    public final Object f;
    public final int e;

    public my(Object node, int sizeDelta) {
        this.f = node;
        this.e = sizeDelta;
    }
}
