/*
 * Wraps a String so equality, hash code and toString all follow the wrapped text; two keys with
 * the same text are equal and hash alike.
 */
package unnamed;

public final class StringKey {

    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override public boolean equals(Object obj) {
        if (obj instanceof StringKey) {
            StringKey other = (StringKey) obj;
            return Objects2.areEqual(this.value, other.value);
        }
        return false;
    }

    @Override public int hashCode() {
        return this.value.hashCode();
    }

    @Override public String toString() {
        return this.value;
    }
}
