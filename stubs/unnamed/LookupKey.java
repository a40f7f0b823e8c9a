/*
 * Stand-in for androidx.lifecycle's LifecycleObserver under a renamed name: the marker of an object
 * that observes a lifecycle (it is the key of the observer map's entries). It has no members.
 */
package unnamed;

public interface LookupKey {
}
