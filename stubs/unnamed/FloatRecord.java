/*
 * Stand-in for Compose runtime's record of a float snapshot state (MutableFloatState): the value,
 * the snapshot it was written in, and the next (older) record of the chain.
 */
package unnamed;

public final class FloatRecord extends StateRecord {
    public float value;
    public final long snapshotId;
    public StateRecord next;

    public FloatRecord(float value, long snapshotId) {
        super(null, null, null);
        this.value = value;
        this.snapshotId = snapshotId;
    }
}
