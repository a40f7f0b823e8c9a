/*
 * Callback contract: a start notification, then events that carry an integer type and a payload.
 */
package unnamed;

public interface Dispatcher {
    void onStart();

    void onEvent(int eventType, Object eventData);
}
