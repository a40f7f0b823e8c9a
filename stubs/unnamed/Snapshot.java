/*
 * Stand-in for Compose runtime's Snapshot under a readable name: a view of the state records by its
 * id. The stand-in composes outside nested snapshots, so all work happens in the global one
 * (GlobalSnapshot, SnapshotKt.currentSnapshot()).
 */
package unnamed;

public class Snapshot {
    private final long id;

    public Snapshot() {
        this(0L);
    }

    public Snapshot(long id) {
        this.id = id;
    }

    public long id() {
        return id;
    }
}
