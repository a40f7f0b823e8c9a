/* Stand-in for a listener that a Registry tells when the composition lets go of it (onDispose). */
package unnamed;

public interface Listener {
    void onDispose(Registry registry);
}
