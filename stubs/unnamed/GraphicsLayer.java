/*
 * Stand-in for Compose UI's hit-test result (HitTestResult) under the name AppUtils.drawLayer gives
 * it: the nodes a hit test found at a position, outermost first. The stand-in lays nothing out, so
 * no node is ever found and hits stays empty.
 */
package unnamed;

import java.util.ArrayList;

public final class GraphicsLayer {
    public final ArrayList<Object> hits = new ArrayList<>();
}
