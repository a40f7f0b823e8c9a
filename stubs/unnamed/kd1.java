/* Stand-in for the read-through List view of a MutableObjectList (md1) under an obfuscated name; a is the kind of view (0, the list itself). */
package unnamed;

import java.util.AbstractList;

public final class kd1 extends AbstractList<Object> {
    public final int a;
    public final md1 b;

    public kd1(int kind, md1 list) {
        this.a = kind;
        this.b = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= b.b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b.b - 1));
        }
        return b.a[index];
    }

    @Override
    public int size() {
        return b.b;
    }
}
