/*
 * Stand-in for androidx.lifecycle's LifecycleOwner under the name lifecycle observers are told
 * about: the owner whose lifecycle emitted an event. It is the same owner as ViewLifecycleOwner.
 */
package unnamed;

public interface LifecycleSource extends ViewLifecycleOwner {
}
