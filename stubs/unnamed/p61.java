/*
 * Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore under its renamed name: one bounded
 * segment of a task queue (LockFreeTaskQueue). a(e) adds (0 added, 1 this segment is frozen or
 * full: go on to d(), 2 closed), c() closes (false when frozen: close the next segment instead),
 * d() freezes this segment and gives the next one holding the rest of its elements, e() removes the
 * first element (null when empty, g when frozen). The state word (f) packs the head index in bits
 * 0..29 and the tail index in bits 30..59, so their difference is the size; bit 60 marks frozen and
 * bit 61 closed. Here the segment is guarded by its monitor rather than lock-free.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class p61 {
    /** The state word of a segment (head, tail, frozen and closed bits). */
    public static final AtomicLongFieldUpdater<p61> f = AtomicLongFieldUpdater.newUpdater(p61.class, "state");
    /** What e() answers for a frozen segment. */
    public static final Object g = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };

    private static final int MASK = 0x3fffffff;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    private final int capacity;
    private final boolean singleConsumer;
    private final Object[] slots;
    private int head;
    private int tail;
    private boolean frozen;
    private boolean closed;
    private p61 next;
    private volatile long state;

    public p61(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.slots = new Object[capacity];
    }

    public synchronized int a(Object element) {
        if (closed) {
            return 2;
        }
        if (frozen) {
            return 1;
        }
        if (tail - head == capacity) {
            frozen = true;
            publish();
            return 1;
        }
        slots[tail % capacity] = element;
        tail++;
        publish();
        return 0;
    }

    public synchronized boolean c() {
        if (frozen) {
            return false;
        }
        closed = true;
        publish();
        return true;
    }

    public synchronized p61 d() {
        frozen = true;
        if (next == null) {
            p61 successor = new p61(capacity * 2, singleConsumer);
            for (int i = head; i < tail; i++) {
                successor.slots[successor.tail++] = slots[i % capacity];
                slots[i % capacity] = null;
            }
            successor.closed = closed;
            successor.publish();
            head = tail;
            next = successor;
        }
        publish();
        return next;
    }

    public synchronized Object e() {
        if (frozen) {
            return g;
        }
        if (head == tail) {
            return null;
        }
        Object element = slots[head % capacity];
        slots[head % capacity] = null;
        head++;
        publish();
        return element;
    }

    private void publish() {
        long word = ((long) (tail & MASK) << 30) | (head & MASK);
        if (frozen) {
            word |= FROZEN;
        }
        if (closed) {
            word |= CLOSED;
        }
        f.set(this, word);
    }
}
