/*
 * Stand-in for a timed value holder of the UI toolkit under the name the code uses: the owner it
 * belongs to (invalidated when the value changes) and the time its value was set.
 */
package unnamed;

public interface ValueStore {
    NodeOwner getOwner();

    void setTime(long time);
}
