/* Stand-in: a readable name of a no-argument callback type (a click); see ActionCallback. */
package unnamed;

public interface Action extends ActionCallback {
    /** Runs the callback (the name DelegatingRunnable calls). */
    default Object perform() {
        return invoke();
    }
}
