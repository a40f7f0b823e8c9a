/*
 * Stand-in for kotlin.ranges.IntProgressionIterator under its renamed name: g is whether another
 * int follows, nextInt gives it. It hands on to kotlin's own iterator. until(start, end) is the
 * progression start until end whose iterator is one of these.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

public final class bw0 extends IntIterator {
    private final IntProgressionIterator inner;
    /** Whether nextInt has another value. */
    public boolean g;

    public bw0(int first, int last, int step) {
        this.inner = new IntProgressionIterator(first, last, step);
        this.g = inner.hasNext();
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public int nextInt() {
        int value = inner.nextInt();
        g = inner.hasNext();
        return value;
    }

    /** The ints from start up to end, end excluded (kotlin's until), iterated by bw0. */
    public static IntProgression until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return new Progression(1, 0);
        }
        return new Progression(start, end - 1);
    }

    /** The progression first..last by 1, whose iterator is a bw0. */
    public static final class Progression extends IntProgression {
        public Progression(int first, int last) {
            super(first, last, 1);
        }

        @Override
        public bw0 iterator() {
            return new bw0(getFirst(), getLast(), getStep());
        }
    }
}
