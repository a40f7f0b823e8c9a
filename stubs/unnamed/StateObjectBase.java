/*
 * Stand-in for Compose runtime's StateObjectImpl (a snapshot state object) under a readable name:
 * it holds a chain of records (getFirstStateRecord / setFirstStateRecord); mergeRecords decides a
 * conflict of two writes (null when they cannot be merged).
 */
package unnamed;

public abstract class StateObjectBase {
    public abstract StateRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(StateRecord record);

    /** By default two different writes of one state do not merge. */
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
