/*
 * Stand-in for the Compose slot table's group storage as its group iterator reads it: five ints
 * per group (the fourth is the group's size, itself included, in groups), the version that every
 * change bumps, and whether a writer is open.
 */
package unnamed;

public class GroupTable {
    /** Five ints per group: key, flags, parent anchor, size, data anchor. */
    public int[] groups = new int[0];
    /** Bumped by every change, so iterators notice changes made while they run. */
    public int version;
    /** True while a writer has the table open. */
    public boolean hasWriter;
}
