/*
 * Adapts a co0 function to the x03 interface: a() passes the given locals to compute.g and returns
 * the result. Equality, hash code and text all depend only on the wrapped function, so two holders
 * are equal exactly when their functions are equal.
 */
package unnamed;

public final class ComputedValueHolder implements x03 {
    public final co0 compute;

    public ComputedValueHolder(co0 compute) {
        this.compute = compute;
    }

    @Override // unnamed.x03
    public final Object a(ar1 locals) {
        return this.compute.g(locals);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ComputedValueHolder) && this.compute.equals(((ComputedValueHolder) other).compute);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
