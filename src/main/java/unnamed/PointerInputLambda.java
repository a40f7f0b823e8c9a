/*
 * Pointer input handler that runs one of three gesture routines, chosen by mode, and returns
 * either the coroutine-suspended marker or the unit value. first and second are untyped and are
 * cast per mode: two states for modes 0 and 1, and a scroll target and scroll callback for any
 * other mode.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;

    public PointerInputLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerHandlerScope scope, Resumable continuation) {
        CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        Object unit = UnitValue.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.mode) {
            case 0:
                MutableValueState mutableState = (MutableValueState) obj2;
                ValueState state = (ValueState) obj;
                PointerTracker tracker = new PointerTracker(scope, mutableState, state);
                Object result = SizeModifiers.runGesture(scope, new GestureBlock(tracker, null), continuation);
                // A suspended result is passed up so the caller waits; any finished result is
                // replaced by unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            case 1:
                MutableValueState mutableState2 = (MutableValueState) obj2;
                ValueState state2 = (ValueState) obj;
                // Mode 1 wraps both states in a GestureCallback and passes 14 as the last
                // argument.
                Object detected = GestureUtils.detectGestures(scope, new GestureCallback(10, mutableState2, state2), null, continuation, 14);
                return detected == suspended ? detected : unit;
            default:
                // The default mode runs a push registration task with the target and callback
                // inside a coroutine scope.
                Object runInScope = ComposeHelpers.runInScope(new PushRegistrationTask(scope, (ScrollTarget) obj2, (ScrollCallback) obj, null, 1), continuation);
                return runInScope == suspended ? runInScope : unit;
        }
    }
}
