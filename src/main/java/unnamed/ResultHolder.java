/*
 * Wraps one fixed ResultValue as a ResultSource: isEmpty is always false and getValue returns the
 * stored value.
 */
package unnamed;

public final class ResultHolder implements ResultSource {
    public final ResultValue value;

    public ResultHolder(ResultValue semanticsConfiguration) {
        this.value = semanticsConfiguration;
    }

    @Override // ResultSource
    public final boolean isEmpty() {
        return false;
    }

    @Override // ResultSource
    public final ResultValue getValue() {
        return this.value;
    }
}
