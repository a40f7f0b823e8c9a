/* Stand-in for androidx.lifecycle's Lifecycle.Event under a renamed name: the lifecycle events an observer is told. */
package unnamed;

public enum LifecycleEventType {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
