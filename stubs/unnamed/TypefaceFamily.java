/*
 * Stand-in for Compose text's FontFamily under the name a typeface request holds: a family by name
 * (e.g. "Monospace"), equal when the names are.
 */
package unnamed;

public final class TypefaceFamily {
    public final String name;

    public TypefaceFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceFamily && ((TypefaceFamily) other).name.equals(name);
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
