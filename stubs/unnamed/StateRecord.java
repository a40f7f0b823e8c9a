/*
 * Stand-in for the record a persistent ordered set keeps in its atomic holder, under the name the
 * code uses: first and last are the ends of the insertion order (StructuralEqualityPolicy.UNSET
 * when empty) and map links each element to its MapEntry (previous, next). A record is never
 * changed; an update builds a new one. Compose's snapshot state types (MutableFloatState) name
 * their records by this type as well.
 */
package unnamed;

public class StateRecord {
    public final Object first;
    public final Object last;
    public final PersistentMap map;

    public StateRecord(Object first, Object last, PersistentMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public String toString() {
        return "StateRecord(first=" + first + ", last=" + last + ", map=" + map + ")";
    }
}
