/*
 * Stand-in for the Compose slot table's view of one group (CompositionGroup): the table, the
 * group's index and the table version it was read at.
 */
package unnamed;

public class GroupEntry {
    public final GroupTable table;
    public final int index;
    public final int version;

    public GroupEntry(GroupTable table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }
}
