/*
 * Stand-in for Compose's PointerEvent: the pointer changes of one input frame, and the platform
 * MotionEvent it came from (null for a synthetic frame).
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchFrame {
    public final List<Change> changes;
    private final MotionEvent event;

    public TouchFrame(List<Change> changes, MotionEvent event) {
        this.changes = changes;
        this.event = event;
    }

    public MotionEvent motionEvent() {
        return event;
    }

    /** One pointer in the frame: down now and in the previous frame, and where (packed offsets). */
    public static final class Change {
        public final boolean pressed;
        public final boolean previousPressed;
        public final long position;
        public final long previousPosition;

        public Change(boolean pressed, boolean previousPressed, long position, long previousPosition) {
            this.pressed = pressed;
            this.previousPressed = previousPressed;
            this.position = position;
            this.previousPosition = previousPosition;
        }
    }
}
