/*
 * Stand-in for Compose's text context-menu session under a renamed name: the open menu an item's
 * action receives; close() dismisses it once the action has run.
 */
package unnamed;

public interface ClosableScope {
    void close();
}
