/* Stand-in for Compose runtime's SnapshotMutableState under a readable name: a state with the policy that decides when a write is a change. */
package unnamed;

public interface SnapshotState extends ReadableState {
    MutationPolicy getPolicy();
}
