/*
 * Stand-in for Compose UI's MeasureScope: the scope a measure policy measures in. layout(...)
 * makes the policy's outcome from a size, alignment lines and the block that places the children.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureContext extends uw0 {
    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
