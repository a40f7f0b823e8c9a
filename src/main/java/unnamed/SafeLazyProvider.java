/*
 * Provider that forwards get to a volatile delegate; the delegate must be set before get is
 * called, or get throws NullPointerException.
 */
package unnamed;

public final class SafeLazyProvider implements eu1 {

    public static final mo0 DEFAULT_CACHE_CAPACITY = new mo0(13);
    public static final kz DEFAULT_CACHE_TIMEOUT = new kz(5);

    public mo0 cache;
    public volatile eu1 delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
