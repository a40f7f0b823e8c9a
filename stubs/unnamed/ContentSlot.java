/*
 * Stand-in for a one-argument function type under a readable name (value callbacks, semantics and
 * draw blocks). Its classes name their one method invoke, dispatch, apply, draw, process or handle;
 * whichever a class declares is the function, and every other name (and ln0's g) calls it.
 */
package unnamed;

public interface ContentSlot extends ln0 {
    String[] NAMES = {"invoke", "dispatch", "apply", "draw", "process", "handle"};

    @Override
    default Object invoke(Object arg) {
        return UiKit.callDeclared(this, NAMES, arg);
    }

    default Object dispatch(Object arg) {
        return invoke(arg);
    }

    default Object apply(Object arg) {
        return invoke(arg);
    }

    default Object draw(Object arg) {
        return invoke(arg);
    }

    default Object process(Object arg) {
        return invoke(arg);
    }

    default Object handle(Object arg) {
        return invoke(arg);
    }

    /** The slot as composable content that takes one value: (value, composer, changed). */
    default Object invoke(Object value, Object composer, Object changed) {
        return UiKit.callDeclared(this, NAMES, value, composer, changed);
    }

    @Override
    default Object g(Object arg) {
        return invoke(arg);
    }

    // ---- calls: a request waiting on the call socket completes (or fails) through its slot ----

    /** Completes a waiting request with value (the slot's function gets it). */
    default Object complete(Object value) {
        return invoke(value);
    }

    /** Ends a waiting request without an answer, for reason (the slot's function gets the reason). */
    default Object close(Object reason) {
        return invoke(reason);
    }

    // ---- a slot that takes a finished value (EmbedPublisher hands it the saved embed settings) ----

    /** Hands value to the slot's function. */
    default Object accept(Object value) {
        return invoke(value);
    }
}
