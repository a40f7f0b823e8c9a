/*
 * A callback interface that receives a lifecycle source together with each event type it reports.
 */
package unnamed;

public interface EventSink extends LookupKey {
   void accept(LifecycleSource source, LifecycleEventType event);
}
