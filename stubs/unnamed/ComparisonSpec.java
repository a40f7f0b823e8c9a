/*
 * Stand-in for a named key under a readable name: Compose's semantics property key (new
 * ComparisonSpec("SelectionHandleInfo")) and the Firebase components' qualified type (of(Class)),
 * both compared by their name.
 */
package unnamed;

public final class ComparisonSpec {
    public final String name;

    public ComparisonSpec(String name) {
        this.name = name;
    }

    /** The key of a component type: two keys of one class are equal. */
    public static ComparisonSpec of(Class type) {
        return new ComparisonSpec(type.getName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComparisonSpec && name.equals(((ComparisonSpec) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
