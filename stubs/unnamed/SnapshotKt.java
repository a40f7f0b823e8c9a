/*
 * Stand-in for Compose runtime's snapshot functions (SnapshotKt) as the state objects call them.
 * There is one snapshot, the global one, and each state keeps one current record, which a write
 * overwrites in place. A write tells the composition hosts (gn1.writeObservers), which compose
 * again, as a write to any other state does.
 */
package unnamed;

public final class SnapshotKt {
    /** The lock state writes pick their record under. */
    public static final Object lock = new Object();

    private static final GlobalSnapshot GLOBAL = new GlobalSnapshot(1L);

    private SnapshotKt() {
    }

    public static Snapshot currentSnapshot() {
        return GLOBAL;
    }

    /** The record of state to read in the current snapshot: its current record. */
    public static StateRecord readable(StateRecord first, Object state) {
        return current(first);
    }

    /** The current record of a chain: the first one. */
    public static StateRecord current(StateRecord first) {
        return first;
    }

    /** The record a write in snapshot may overwrite: the current one (there is only the global snapshot). */
    public static StateRecord overwritableRecord(StateRecord first, Object state, Snapshot snapshot,
            StateRecord candidate) {
        return candidate;
    }

    /** Tells the composition hosts that state was written, so that its readers compose again. */
    public static void notifyWrite(Snapshot snapshot, Object state) {
        for (Runnable observer : gn1.writeObservers) {
            observer.run();
        }
    }
}
