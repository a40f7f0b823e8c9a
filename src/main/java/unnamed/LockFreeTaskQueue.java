/*
 * Holds a queue of Runnables as a chain of p61 segments, with the current segment kept in the
 * single volatile field _cur$volatile. Every operation reads that field with a volatile read
 * through Unsafe and tries the work on the current segment. When the segment reports that it
 * cannot proceed, the operation compare-and-swaps in the segment from cur.d() and loops. getSize
 * only reads the current segment's packed state word and takes no lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    /**
     * This is the field offset that Unsafe needs for the volatile reads and compare-and-swap calls
     * on _cur$volatile.
     */
    public static final long CUR_OFFSET;
    /**
     * The queue starts with a p61 segment built as p61(8, false).
     */
    private volatile Object _cur$volatile = new p61(8, false);

    static {
        try {
            CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            // A failure to look up the field is rethrown unchecked through sneakyThrow, so class
            // initialization fails.
            throw sneakyThrow(th);
        }
    }

    /**
     * cur.a reports the outcome. A result of 0 means the element was added, so true is returned. A
     * result of 1 means this segment takes no more, so the queue moves to the next segment and
     * retries. A result of 2 returns false. Any other value retries on the segment read next.
     */
    public final boolean addLast(Runnable element) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            p61 cur = (p61) unsafe.getObjectVolatile(this, CUR_OFFSET);
            int addLast = cur.a(element);
            if (addLast == 0) {
                return true;
            }
            if (addLast == 1) {
                // Swap in the next segment unless another thread already replaced this one.
                p61 next = cur.d();
                while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
                    if (unsafe.getObjectVolatile(this, CUR_OFFSET) != cur) {
                        break;
                    }
                }
            } else if (addLast == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            p61 cur = (p61) unsafe.getObjectVolatile(this, CUR_OFFSET);
            // When cur.c() reports true, close returns. Otherwise the queue moves to the next
            // segment and tries again.
            boolean closed = cur.c();
            if (closed) {
                return;
            }
            p61 next = cur.d();
            while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
                if (unsafe.getObjectVolatile(this, CUR_OFFSET) != cur) {
                    break;
                }
            }
        }
    }

    public final int getSize() {
        p61 cur = (p61) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        // For example, a lower index of 5 and an upper index of 9 give 4. If the upper index has
        // wrapped to 2 while the lower is 0x3ffffffe, the mask turns 2 - 1073741822 into 4, so the
        // size stays non-negative.
        long j2 = p61.f.get(cur);
        // Difference of the two 30-bit indices packed into the state word.
        return (((int) ((j2 & 0xfffffffc0000000L) >> 30)) - ((int) (j2 & 0x3fffffffL))) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            p61 cur = (p61) unsafe.getObjectVolatile(this, CUR_OFFSET);
            Object e2 = cur.e();
            // p61.g is a marker meaning this segment has nothing to hand out. In that case the
            // queue moves to the next segment and retries, and any other value is returned as is.
            if (e2 != p61.g) {
                return e2;
            }
            p61 next = cur.d();
            while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
                if (unsafe.getObjectVolatile(this, CUR_OFFSET) != cur) {
                    break;
                }
            }
        }
    }

    /**
     * This rethrows any Throwable without declaring it as a checked exception, so the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
