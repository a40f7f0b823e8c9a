/* Stand-in for a content switch from one item to the next: previous (or null) and current. */
package unnamed;

import java.util.Objects;

public final class ItemPair {
    public final Item previous;
    public final Item current;

    public ItemPair(Item previous, Item current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemPair && Objects.equals(((ItemPair) other).previous, previous)
                && Objects.equals(((ItemPair) other).current, current);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(previous) + Objects.hashCode(current);
    }
}
