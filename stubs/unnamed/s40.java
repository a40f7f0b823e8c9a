/*
 * Stand-in: an obfuscated name of kotlinx.coroutines.CoroutineScope (the scope that
 * rememberCoroutineScope gives and that a launched body receives). It is the real kotlinx interface
 * under this name; ScopeAdapter, the scope the app's launches and remembered scopes present, has it.
 */
package unnamed;

public interface s40 extends kotlinx.coroutines.CoroutineScope {
}
