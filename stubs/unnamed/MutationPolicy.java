/* Stand-in for Compose runtime's SnapshotMutationPolicy under a readable name: whether two values of a state are the same. */
package unnamed;

public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
