/*
 * Sets up drag detection in a pointer input scope. Each invocation creates one FloatHolder and
 * passes it to the start, drag and end callbacks, so they all read and write the same value; slop
 * and onDrag go to the tracker.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float slop;
    public final ClickCallback onDrag;

    public PointerDragHandler(float slop, ClickCallback onDrag) {
        this.slop = slop;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        FloatHolder floatHolder = new FloatHolder();
        PointerCallback pointerCallback = new PointerCallback(7, floatHolder);
        DragTracker dragTracker = new DragTracker(floatHolder, this.slop, this.onDrag);
        DragEnd dragEnd = new DragEnd(floatHolder, 1);
        float threshold = DragDefaults.threshold;
        ChangeCollector changeCollector = new ChangeCollector(15);
        Object result = ObjectUtils.detectGestures(pointerInputScope, new DragBlock(pointerCallback, dragEnd, dragTracker, changeCollector, null, 0), continuation);
        // Returns the suspended marker while detection is suspended, and Unit once it finishes.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
