/*
 * Stand-in for Compose runtime's snapshot set-up that runs before a snapshot is made: the global
 * snapshot (SnapshotKt) must exist first.
 */
package unnamed;

public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    /** Makes sure the global snapshot exists (SnapshotKt creates it once, when first used). */
    public static void ensureInitialized() {
        SnapshotKt.currentSnapshot();
    }
}
