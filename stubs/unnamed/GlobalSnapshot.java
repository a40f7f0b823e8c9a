/* Stand-in for Compose runtime's global snapshot under a readable name (see Snapshot, SnapshotKt). */
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(long id) {
        super(id);
    }
}
