/*
 * Stand-in for kotlinx.coroutines' DispatchedContinuation under its renamed name, as the code tests
 * for it: a continuation that resumes through a dispatcher and whose toString already names both
 * (so debug strings print it as it is).
 */
package unnamed;

public interface ha0 {
}
