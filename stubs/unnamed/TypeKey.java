/* Stand-in for a dependency-injection key under a readable name: a type with the qualifier annotation it is registered under. */
package unnamed;

public final class TypeKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public TypeKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && qualifier == ((TypeKey) o).qualifier && type == ((TypeKey) o).type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getSimpleName() + " " + type.getName();
    }
}
