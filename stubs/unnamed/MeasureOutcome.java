/*
 * Stand-in for Compose UI's MeasureResult: the size a layout measured to, its alignment lines, the
 * block that places its children, and the call that places them (release).
 */
package unnamed;

import java.util.Map;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children (runs the placement once); later calls do nothing more. */
    void release();

    /** The block that places the children, or null when it has already run. */
    ContentSlot getContentDrawer();
}
