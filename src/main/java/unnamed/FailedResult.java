/*
 * The failed outcome of an attempt that either yields a value or fails: code that catches a
 * Throwable stores it here in place of the value, and readers test the slot with instanceof
 * FailedResult before casting it to the value type. A slot holding anything else is a success.
 */
package unnamed;

import java.io.Serializable;

public class FailedResult implements Serializable {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        // The cause is required: a failure always says what went wrong.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailedResult && exception.equals(((FailedResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
