/*
 * Stand-in for a no-argument callback type under a readable name (a click or an effect). Its
 * classes name their one method invoke, run, call or publish; whichever a class declares is the
 * callback, and every other name (and an0's a) calls it.
 */
package unnamed;

public interface ActionCallback extends an0 {
    String[] NAMES = {"invoke", "run", "call", "publish"};

    @Override
    default Object invoke() {
        // A class that declares only an0's a() (a bound reference to a view-model method, as
        // CallActionTask) is called through a().
        if (UiKit.declared(this, 0, NAMES) == null && UiKit.declared(this, 0, "a") != null) {
            return a();
        }
        return UiKit.callDeclared(this, NAMES);
    }

    default Object run() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }

    default Object publish() {
        return invoke();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
