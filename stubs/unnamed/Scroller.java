/*
 * Stand-in under a renamed name for two small interfaces merged into one: a cancellable handle
 * (cancel stops what it runs) and Compose foundation's overscroll effect as the scrolling logic
 * calls it (scrollBy: apply a scroll delta through the effect). An object that shows no overscroll
 * hands the whole delta to the scroll and returns what the scroll consumed.
 */
package unnamed;

public interface Scroller {
    void cancel();

    /** Applies offset (packed) from source through performScroll; returns what performScroll consumed. */
    default Object scrollBy(long offset, int source, Object performScroll) {
        return UiKit.run1(performScroll, offset);
    }
}
