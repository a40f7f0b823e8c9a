/*
 * Stand-in for kotlin.collections.ArrayAsCollection under its renamed name (kotlin's class is not
 * visible outside the library): a read-only collection view of an array, made to hand the array to
 * a collection constructor in one copy. toArray gives the array itself when it came as varargs of
 * type Object[] (a fresh array the caller no longer holds), a copy otherwise.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class rf extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public rf(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        if (isVarargs && values.getClass() == Object[].class) {
            return values;
        }
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
