/*
 * Wraps a TernaryFunction so it can be passed wherever a FunctionHolder is expected.
 */
package unnamed;

public final class TernaryFunctionHolder implements FunctionHolder {
    public final TernaryFunction function;

    public TernaryFunctionHolder(TernaryFunction function) {
        this.function = function;
    }
}
