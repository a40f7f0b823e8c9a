/*
 * Immutable pair of an integer index and the content function stored with it.
 */
package unnamed;

public final class IndexedContent {
    public final int index;
    public final SuspendFunction2 content;

    public IndexedContent(int index, SuspendFunction2 content) {
        this.index = index;
        this.content = content;
    }
}
