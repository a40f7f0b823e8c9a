package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * The pointer handler of the floating call bar (CallControls, kind 1): dragging the bar moves it,
 * each drag step adding to the offset kept in offsetState (an Offset, xh1). The Compose stand-in
 * delivers no pointer events, so invoke, the handler's gesture loop, ends at once; drag applies a
 * step as the loop would.
 */
public final class PointerLambda implements PointerInputEventHandler {
    public final int kind;
    public final ValueState offsetState;

    public PointerLambda(int kind, ValueState offsetState) {
        this.kind = kind;
        this.offsetState = offsetState;
    }

    /** The gesture loop over scope: no events arrive here, so it returns at once. */
    public Object invoke(Object scope, Continuation continuation) {
        return UnitValue.INSTANCE;
    }

    /** One drag step of (dx, dy) pixels: the bar's offset moves by it. */
    public void drag(float dx, float dy) {
        Object current = offsetState.getValue();
        xh1 offset = current instanceof xh1 ? (xh1) current : new xh1(0L);
        offsetState.setValue(new xh1(xh1.pack(offset.x() + dx, offset.y() + dy)));
    }
}
