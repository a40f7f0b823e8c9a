/*
 * Stand-in for androidx.collection's MutableObjectList under an obfuscated name: a the backing
 * array, b the size, c the List view (kd1) once made. a(x) adds, h() tells whether it is empty,
 * k(i) removes and returns the item at i.
 */
package unnamed;

import java.util.Arrays;

public final class md1 {
    public Object[] a = new Object[16];
    public int b;
    public kd1 c;

    public boolean a(Object item) {
        if (b == a.length) {
            a = Arrays.copyOf(a, a.length * 2);
        }
        a[b++] = item;
        return true;
    }

    public boolean h() {
        return b == 0;
    }

    public Object k(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        Object item = a[index];
        System.arraycopy(a, index + 1, a, index, b - index - 1);
        a[--b] = null;
        return item;
    }
}
