/*
 * Stand-in for the back-event dispatcher that a composable back handler registers with, under its
 * obfuscated name. It is made from the dispatcher of a navigation-event owner and that of a
 * back-press owner (either may be missing) and hands its handlers on to the first one present; a
 * dispatcher with neither keeps its handlers itself. a adds a handler, b removes it.
 */
package unnamed;

import java.util.ArrayList;

public final class fj {
    /** The dispatcher that handlers go to, or null when this one keeps them. */
    public final fj parent;
    private final ArrayList<h00> handlers = new ArrayList<>();

    public fj(fj navigationDispatcher, fj backDispatcher) {
        this.parent = navigationDispatcher != null ? navigationDispatcher : backDispatcher;
    }

    /** Adds handler (once); the handler added last is the first to get a back event. */
    public void a(h00 handler) {
        if (parent != null) {
            parent.a(handler);
            return;
        }
        synchronized (handlers) {
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
    }

    /** Removes handler. */
    public void b(h00 handler) {
        if (parent != null) {
            parent.b(handler);
            return;
        }
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }
}
