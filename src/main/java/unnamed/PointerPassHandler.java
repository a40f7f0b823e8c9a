/*
 * Two shared instances, initialPass with mode 0 and finalPass with mode 1, implement Compose's
 * pointer input handler. invoke reads the mode but returns the same unit value for either one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerPassHandler implements PointerInputEventHandler {
    public static final PointerPassHandler initialPass;
    public static final PointerPassHandler finalPass;
    public final int mode;

    static {
        initialPass = new PointerPassHandler(0);
        finalPass = new PointerPassHandler(1);
    }

    /**
     * The constructor is public, so instances with other modes can be created besides the two
     * shared ones.
     */
    public PointerPassHandler(int mode) {
        this.mode = mode;
    }

    // Handles no pointer input; completes at once.
    @Override
    public final Object invoke(PointerInputScope s, Continuation c) {
        int mode = this.mode;
        return UnitValue.INSTANCE;
    }
}
