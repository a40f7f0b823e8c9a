/*
 * Stand-in for the arguments of one operation in the Compose composer's change list, under a
 * renamed name: the int and object arguments that the operation's execute reads by index
 * (intAt, objectAt, and get as another name of objectAt).
 */
package unnamed;

public class PaintScope2 {
    /** The value the scope carries (a text layout result, for Controller's word-boundary measure). */
    public Object value;

    private final int[] ints;
    private final Object[] objects;

    public PaintScope2(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /** The index-th int argument. */
    public int intAt(int index) {
        return ints[index];
    }

    /** The index-th object argument. */
    public Object objectAt(int index) {
        return objects[index];
    }

    /** The index-th object argument, under the name the span operations call. */
    public Object get(int index) {
        return objectAt(index);
    }
}
