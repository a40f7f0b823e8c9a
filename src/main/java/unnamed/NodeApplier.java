/*
 * Applies tree edits to a current node: children are inserted, moved, replaced or removed by
 * index, and pushChild and popChild move the current position down and back up. applyTo runs a
 * function on currentNode() with a second argument.
 */
package unnamed;

public interface NodeApplier {

    default void onEndChanges() {
    }

    Object currentNode();

    void insertAt(int index, Object instance);

    void moveChildren(int from, int to, int count);

    void clearChildren();

    void removeAt(int index, int count);

    void pushChild(Object instance);

    void popChild();

    public default void applyTo(SuspendFunction2 suspendFunction2, Object second) {

        suspendFunction2.invoke(this.currentNode(), second);

    }

    public void replaceAt(int index, Object instance);

}
