/* Stand-in for Compose runtime's MutableState (read and write) under a readable name. */
package unnamed;

public interface WritableState extends ReadableState {
    void setValue(Object value);
}
