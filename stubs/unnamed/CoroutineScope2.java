/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under another renamed name (the receiver that coroutine
 * bodies cast their scope argument to). It is the real kotlinx interface; ScopeAdapter presents every
 * scope that CoroutineLauncher hands to a body under this name too.
 */
package unnamed;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
