/*
 * Stand-in for Compose's Snapshot helpers that Snapshot.withoutReadObservation uses, under an
 * obfuscated name. o() is the current snapshot of this thread (null when none is entered; the
 * stand-in composes outside snapshots), Snapshot.e() its read observer; v(snapshot) makes the
 * snapshot current without its read observer and returns what was current; B(...) puts back the
 * snapshot, the previous one and the read observer.
 */
package unnamed;

public final class bz0 {
    private bz0() {
    }

    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    /** A snapshot as these helpers see it: its read observer (told of each state read). */
    public static final class Snapshot {
        public Object readObserver;

        public Snapshot(Object readObserver) {
            this.readObserver = readObserver;
        }

        public Object e() {
            return readObserver;
        }
    }

    public static Snapshot o() {
        return CURRENT.get();
    }

    /** Makes snapshot current with no read observer; returns the snapshot that was current. */
    public static Object v(Snapshot snapshot) {
        Snapshot previous = CURRENT.get();
        if (snapshot != null) {
            CURRENT.set(new Snapshot(null));
        }
        return previous;
    }

    /** Undoes v: the previous snapshot is current again, and snapshot keeps its read observer. */
    public static void B(Snapshot snapshot, Object previous, Object readObserver) {
        if (snapshot != null) {
            snapshot.readObserver = readObserver;
            CURRENT.set((Snapshot) previous);
        }
    }
}
