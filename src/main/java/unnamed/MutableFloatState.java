/*
 * Snapshot-aware float state that keeps its values in a chain of FloatRecords starting at
 * firstRecord. Reads take the record readable in the current snapshot. Writes overwrite a writable
 * record under the snapshot lock and then notify the snapshot. Parcelling writes only the current
 * float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends StateObjectBase implements Parcelable, SnapshotState, ReadableState, WritableState {
    public static final Parcelable.Creator<MutableFloatState> CREATOR = new ParcelCreator(5);

    public FloatRecord firstRecord;

    public MutableFloatState(float value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        FloatRecord record = new FloatRecord(value, snapshot.id());
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Created inside a non-global snapshot, the state also chains a record tagged with id
            // 1 that carries the same value.
            record.next = new FloatRecord(value, 1L);
        }
        this.firstRecord = record;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return firstRecord;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return Policies.STRUCTURAL;
    }

    @Override
    public final Object getValue() {
        return readValue();
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        // A merge succeeds only when both sides hold the same float: current 1.5 and applied 1.5
        // keep current, while 1.5 against 2.0 returns null for no merge.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(StateRecord record) {
        firstRecord = (FloatRecord) record;
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted, so Integer 3 is stored as 3.0f; a non-Number throws
        // ClassCastException.
        writeValue(((Number) value).floatValue());
    }

    public final float readValue() {
        return ((FloatRecord) SnapshotKt.readable(firstRecord, this)).value;
    }

    public final void writeValue(float value) {
        FloatRecord current = (FloatRecord) SnapshotKt.current(this.firstRecord);
        // An equal value returns without locking or notifying; with ==, NaN over NaN still writes,
        // while 0.0 over -0.0 is skipped.
        if (current.value == value) {
            return;
        }
        FloatRecord first = this.firstRecord;
        Snapshot snapshot;
        // The lock covers both picking the snapshot and overwriting its record; notifyWrite runs
        // after the lock is released.
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            ((FloatRecord) SnapshotKt.overwritableRecord(first, this, snapshot, current)).value = value;
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("MutableFloatState(value=");
        stringBuilder0.append(((FloatRecord) SnapshotKt.current(firstRecord)).value);
        stringBuilder0.append(")@");
        stringBuilder0.append(this.hashCode());
        return stringBuilder0.toString();
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(readValue());
    }
}
