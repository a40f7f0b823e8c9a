/*
 * Stand-in for a one-argument function type that the renaming gave a readable name (the lazy
 * list's content builder takes its scope; a retried request and a state collector call it too):
 * invoke(arg) is the function; invoke() calls it with no argument and deliver(value) with a value.
 */
package unnamed;

public interface ChannelCallbacks extends ln0 {
    Object invoke(Object arg);

    default Object invoke() {
        return invoke(null);
    }

    default Object deliver(Object value) {
        return invoke(value);
    }

    @Override
    default Object g(Object arg) {
        return invoke(arg);
    }
}
