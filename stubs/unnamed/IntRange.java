/*
 * Stand-in for kotlin.ranges.IntRange (an int progression first..last with a step), which is final
 * in the stdlib: it keeps the bounds and prints as the stdlib does ("0..4", "0..8 step 2").
 */
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
    }
}
