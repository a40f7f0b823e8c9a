/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under another renamed name. It is the real kotlinx
 * interface; ScopeAdapter presents every scope that CoroutineLauncher hands to a body under this name too.
 */
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
