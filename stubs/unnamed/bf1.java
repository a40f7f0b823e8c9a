/*
 * Stand-in for androidx navigationevent's NavigationEventDispatcherOwner under its obfuscated name:
 * something (an activity, a view tree) that holds a back-event dispatcher, a().
 */
package unnamed;

public interface bf1 {
    fj a();
}
