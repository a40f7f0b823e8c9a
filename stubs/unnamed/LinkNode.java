/*
 * Stand-in for a renamed singly linked node (a general-purpose holder whose first constructor
 * argument says which use it has): the next node and the value held, both replaceable.
 */
package unnamed;

public final class LinkNode {
    public final int kind;
    public Object next;
    public Object value;

    public LinkNode(int kind, Object next, Object value) {
        this.kind = kind;
        this.next = next;
        this.value = value;
    }
}
