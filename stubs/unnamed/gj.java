/*
 * Stand-in for the identity of a composable back handler under its obfuscated name: the compound
 * key of the composition group it sits in (a) and the owner it registered with (b).
 */
package unnamed;

import java.util.Objects;

public final class gj {
    public final long a;
    public final Object b;

    public gj(long compoundKey, Object owner) {
        this.a = compoundKey;
        this.b = owner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gj && ((gj) other).a == a && Objects.equals(((gj) other).b, b);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(a) + Objects.hashCode(b);
    }
}
