/*
 * Final subclass passing its measure and children straight to PersistentMapIterator's constructor.
 */
package unnamed;

public final class MultiSlotNode extends PersistentMapIterator {
    public MultiSlotNode(Measure measure, Child[] children) {
        super(measure, children);
    }
}
