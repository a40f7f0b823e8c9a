/*
 * Stand-in for a holder of a function value (TernaryFunctionHolder is one); no member is called
 * through it.
 */
package unnamed;

public interface FunctionHolder {
}
