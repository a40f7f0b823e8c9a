/*
 * Keeps a newest-first linked history of EditorText entries, capped by their total text length.
 * append pushes a new head only when the text changed, replaces the head in place when only other
 * fields differ, and drops the oldest entry once the summed length passes 100000.
 */
package unnamed;

public final class ChunkedBuffer {
    public LinkNode head;
    public LinkNode tail;
    public int totalLength;
    public boolean dirty;
    public Long lastTimestamp;

    public void append(EditorText chunk) {
        dirty = false;
        LinkNode head = this.head;
        // An entry equal to the current head is a no-op, so appending the same value twice adds
        // nothing.
        if (Objects2.areEqual(chunk, head != null ? (EditorText) head.value : null)) {
            return;
        }
        String str = chunk.content.text;
        LinkNode head2 = this.head;
        String str2 = null;
        EditorText editorText;
        if (head2 != null && (editorText = (EditorText) head2.value) != null) {
            str2 = editorText.content.text;
        }

        // Same text in a different entry swaps the head's value and leaves totalLength unchanged.
        if (Objects2.areEqual(str, str2)) {
            LinkNode current = this.head;
            if (current != null) {
                current.value = chunk;
            }

        } else {
            this.head = new LinkNode(15, head, chunk);
            tail = null;
            totalLength += chunk.content.text.length();

            // At most one node is removed per append, and a lone node is never removed, so one
            // large chunk can leave the total above 100000.
            if (totalLength > 100000) {
                LinkNode node = this.head;
                if ((node != null ? (LinkNode) node.next : null) != null) {
                    // walk to the second-to-last node and drop the oldest entry
                    while (true) {
                        LinkNode next = node != null ? (LinkNode) node.next : null;
                        LinkNode afterNext = next != null ? (LinkNode) next.next : null;
                        if (afterNext == null) {
                            break;
                        }
                        node = (LinkNode) node.next;
                    }
                    if (node != null) {
                        LinkNode dropped = (LinkNode) node.next;
                        totalLength -= ((EditorText) dropped.value).content.text.length();
                        node.next = null;
                    }
                }
            }
        }
    }

}
