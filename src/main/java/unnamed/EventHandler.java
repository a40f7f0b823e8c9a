/*
 * Base for event handlers with one shared DEFAULT instance; subclasses must implement dispatch.
 */
package unnamed;

public abstract class EventHandler {
  public static final DefaultEventHandler DEFAULT = new DefaultEventHandler();

  public abstract void dispatch(DispatchEvent event);

  // does nothing unless overridden
  public void handle(ConnectionFlusher flusher, FlushEvent event) {}
}
