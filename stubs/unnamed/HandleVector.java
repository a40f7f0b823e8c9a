/*
 * Stand-in for Compose's MutableVector of effect handles under a readable name: content is the
 * backing array, size the number of handles in it (the first size entries).
 */
package unnamed;

public final class HandleVector {
    public Object[] content;
    public int size;

    public HandleVector(Object[] content) {
        this.content = content;
        this.size = 0;
    }
}
