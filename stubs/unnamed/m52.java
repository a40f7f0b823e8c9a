/*
 * Stand-in for kotlin.Result.Failure under its renamed name: the value of a failed result, holding
 * the exception (a). n52 reads it back.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class m52 implements Serializable {
    public final Throwable a;

    public m52(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m52 && Objects.equals(a, ((m52) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
