/*
 * Stand-in for a process-wide persistent ordered set under the name the code uses: state holds
 * its current StateRecord, replaced by compare-and-set on every update
 * (AppUtils.removeFromPersistentMap). It starts empty.
 */
package unnamed;

public final class LinkedRegistry {
    public static final AtomicState<StateRecord> state = new AtomicState<>(
            new StateRecord(StructuralEqualityPolicy.UNSET, StructuralEqualityPolicy.UNSET, PersistentMap.EMPTY));

    private LinkedRegistry() {
    }
}
