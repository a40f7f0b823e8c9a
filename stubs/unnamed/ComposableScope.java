/*
 * Stand-in for a renamed Compose scope interface (the base of CompositionScope, the source a
 * Provider names). No caller uses a member of it, so it declares none.
 */
package unnamed;

public interface ComposableScope {
}
