/*
 * Stand-in for androidx.collection's MutableScatterSet under an obfuscated name, with the slot
 * layout its callers walk: b the slots, a the metadata, one byte per slot (0x80 empty, 0x00 full),
 * eight to a long. Groups 0 .. a.length - 2 are scanned, the last of them for seven slots, so the
 * capacity is 8 * (a.length - 2) + 7 and the last word is a sentinel. c contains, l remove, b clear.
 */
package unnamed;

import java.util.Arrays;

public class vd1 {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] a;
    public Object[] b;

    public vd1() {
        allocate(7);
    }

    private void allocate(int capacity) {
        int words = (capacity + 1) / 8 + 1;
        a = new long[words];
        Arrays.fill(a, ALL_EMPTY);
        b = new Object[8 * (words - 2) + 7];
    }

    private boolean full(int slot) {
        return ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 0x80L;
    }

    private void mark(int slot, boolean isFull) {
        int shift = (slot & 7) << 3;
        long cleared = a[slot >> 3] & ~(0xffL << shift);
        a[slot >> 3] = cleared | ((isFull ? 0x00L : 0x80L) << shift);
    }

    private int indexOf(Object element) {
        for (int slot = 0; slot < b.length; slot++) {
            if (full(slot) && java.util.Objects.equals(b[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    /** contains. */
    public boolean c(Object element) {
        return indexOf(element) >= 0;
    }

    /** remove: false when it was not there. */
    public boolean l(Object element) {
        int slot = indexOf(element);
        if (slot < 0) {
            return false;
        }
        b[slot] = null;
        mark(slot, false);
        return true;
    }

    /** clear. */
    public void b() {
        Arrays.fill(a, ALL_EMPTY);
        Arrays.fill(b, null);
    }
}
