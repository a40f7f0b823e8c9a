/* Stand-in for Compose text's FontStyle under an obfuscated name: 0 normal, 1 italic. */
package unnamed;

public final class om0 {
    public final int value;

    public om0(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof om0 && ((om0) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 1 ? "Italic" : "Normal";
    }
}
