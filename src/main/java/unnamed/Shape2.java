package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that hands its argument on to action: a one-argument function gets it,
 * a no-argument function just runs. kind tells the call sites' uses apart (1: a setup step's
 * state action; 0: what runs once a channel was created, with the new room).
 */
public final class Shape2 implements ln0 {
    public final int kind;
    public final Object action;

    public Shape2(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object g(Object value) {
        if (action instanceof Function1) {
            return ((Function1) action).invoke(value);
        }
        if (action instanceof Function0) {
            return ((Function0) action).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
