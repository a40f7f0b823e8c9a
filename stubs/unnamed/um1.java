/* Stand-in for Kotlin's Pair under an obfuscated name: e is the first value, f the second. */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class um1 implements Serializable {
    public final Object e;
    public final Object f;

    public um1(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(e, f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof um1 && Objects.equals(((um1) o).e, e) && Objects.equals(((um1) o).f, f);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(e) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
