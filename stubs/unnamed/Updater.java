/* Stand-in for a cache of results shared between threads: lock guards cache (a ResultCache). */
package unnamed;

public final class Updater {
    public final Object lock;
    public final Object cache;

    public Updater(Object lock, Object cache) {
        this.lock = lock;
        this.cache = cache;
    }
}
