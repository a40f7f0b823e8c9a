/*
 * Stand-in: Kotlin's three-argument function type under the name the files give it (composable
 * lambdas with a scope, suspend functions of two arguments); qn0 is the same type.
 */
package unnamed;

public interface Scheduler extends qn0 {
}
