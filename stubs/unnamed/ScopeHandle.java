/*
 * Stand-in for a held coroutine scope (the scope a component or a composable remembers) under the
 * name ResourceHolder keeps it by; no member is read through this name.
 */
package unnamed;

public interface ScopeHandle {
}
