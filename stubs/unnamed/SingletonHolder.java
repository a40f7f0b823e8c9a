/*
 * Stand-in: the type of a Compose-compiler singleton holder (the per-file object that keeps a
 * file's composable lambdas); ComposableSingletons is one. A type only: callers keep a reference.
 */
package unnamed;

public class SingletonHolder {
}
