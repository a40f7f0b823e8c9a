/*
 * Stand-in for kotlin.collections.EmptyList (the stdlib's shared empty read-only list, internal to
 * the stdlib, so it cannot be handed on to): one instance, under the three names the code reads it by
 * (INSTANCE, EMPTY, value). Equal to every empty list; hash code 1 and text "[]" as every empty list.
 * Raw, as Kotlin's List<Nothing> is: it serves as an empty list of any element type.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class EmptyListValue extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = -7390468764508069838L;

    public static final EmptyListValue INSTANCE = new EmptyListValue();
    public static final EmptyListValue EMPTY = INSTANCE;
    public static final EmptyListValue value = INSTANCE;

    private EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
