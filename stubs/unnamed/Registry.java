/*
 * Stand-in for Compose's Transition as the composition keeps it: the animations (floats) and child
 * transitions (registrations) added while composed and removed on dispose (CallbackAction), the
 * bindings registered on it (register), and the time its frame job (RegistryJob) started.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    public final List<FloatStateValue> floats = new ArrayList<>();
    public final List<Registry> registrations = new ArrayList<>();
    public final List<Object> bindings = new ArrayList<>();
    /** System.nanoTime() when the frame job started, or -1. */
    public long startTimeNanos = -1L;

    /** Keeps binding until the returned handle is disposed. */
    public Disposable register(final Object binding) {
        bindings.add(binding);
        return () -> bindings.remove(binding);
    }
}
