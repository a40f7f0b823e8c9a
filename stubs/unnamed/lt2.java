/*
 * Stand-in for kotlin.Triple under an obfuscated name: e, f, g are first, second, third (its text
 * is the served kotlin-stdlib Triple's).
 */
package unnamed;

import java.util.Objects;
import kotlin.Triple;

public final class lt2 {
    public final Object e;
    public final Object f;
    public final Object g;

    public lt2(Object first, Object second, Object third) {
        this.e = first;
        this.f = second;
        this.g = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof lt2 && Objects.equals(e, ((lt2) o).e) && Objects.equals(f, ((lt2) o).f)
            && Objects.equals(g, ((lt2) o).g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, f, g);
    }

    @Override
    public String toString() {
        return new Triple<>(e, f, g).toString();
    }
}
