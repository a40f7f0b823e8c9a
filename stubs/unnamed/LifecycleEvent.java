/*
 * Stand-in for androidx.lifecycle's Lifecycle.Event under another renamed name (the process
 * lifecycle and reflective observers use this one; LifecycleEventType is the same set of events).
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
