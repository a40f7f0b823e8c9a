/*
 * Stand-in for Compose runtime's RememberObserver under a readable name: a remembered value that
 * hears when it leaves the composition (onForgotten), when it was never kept (onAbandoned), and
 * dispose, which the runtime's own observers use to end what they hold. The composer stand-in
 * tells leaving values through RenderContext.Leaving; a RememberObserver hears that as onForgotten.
 */
package unnamed;

public interface RememberObserver extends RenderContext.Leaving {
    void dispose();

    void onAbandoned();

    void onForgotten();

    @Override
    default void left() {
        onForgotten();
    }
}
