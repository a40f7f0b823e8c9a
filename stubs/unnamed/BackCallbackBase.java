/*
 * Stand-in for the base of a back-gesture input (androidx's OnBackInvokedInput): it is registered
 * with the platform while some handler wants back events (updateRegistration), and hands a
 * completed back gesture to onBack.
 */
package unnamed;

public abstract class BackCallbackBase {
    /** What runs when the back gesture completes (null: nothing). */
    public Runnable onBack;

    /** Registers with the platform while enabled, unregisters otherwise. */
    public abstract void updateRegistration(boolean enabled);

    /** The back gesture completed. */
    public void dispatchBack() {
        Runnable handler = onBack;
        if (handler != null) {
            handler.run();
        }
    }
}
