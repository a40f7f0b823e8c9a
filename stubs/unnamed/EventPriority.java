/*
 * Stand-in for the transport runtime's Priority (Firebase datatransport) under a readable name:
 * how urgently an event is sent.
 */
package unnamed;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
