/*
 * Pointer input handler that runs a tk block, built from the event and the scope, through cz0.A
 * and passes back its suspension marker, or otherwise completes with zu2.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerSuspendHandler implements PointerInputEventHandler {

    public final int mode;
    public final or2 scope;

    public PointerSuspendHandler(or2 scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object invoke(dr1 event, o30 cont) {
        Object completed = zu2.a;
        // The branches differ only in the int given to tk: 0 for mode 0 and 1 for any other mode.
        switch (this.mode) {
            case 0: {
                Object result = cz0.A(new tk(event, this.scope, null, 0), cont);
                // Returning the suspended marker lets the caller resume later; any other result is
                // replaced with zu2.a.
                if (result == x40.COROUTINE_SUSPENDED) return result;
                return completed;
            }
            default: {
                Object result = cz0.A(new tk(event, this.scope, null, 1), cont);
                if (result == x40.COROUTINE_SUSPENDED) return result;
                return completed;
            }
        }
    }
}
