/* Stand-in for the data-transport library's field descriptor: a field of an encoded record, by name. */
package unnamed;

public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldKey && ((FieldKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldKey{name=" + name + "}";
    }
}
