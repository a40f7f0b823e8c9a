/*
 * Stand-in for Compose foundation's DraggableAnchors under a readable name: the values a drag
 * can settle on, each at a position (in pixels along the drag axis).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorSet {
    private final LinkedHashMap<Object, Float> positions;

    /** The anchors: each value with its position. */
    public AnchorSet(Map<?, Float> positions) {
        this.positions = new LinkedHashMap<>(positions);
    }

    /** The position of value, or NaN when value is no anchor. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position == null ? Float.NaN : position;
    }

    /**
     * The anchor nearest to position at or above it (upward) or at or below it (otherwise), or
     * null when there is none on that side.
     */
    public Object closestAnchor(float position, boolean upward) {
        Object best = null;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float distance = upward ? entry.getValue() - position : position - entry.getValue();
            if (distance >= 0.0F && distance < bestDistance) {
                best = entry.getKey();
                bestDistance = distance;
            }
        }
        return best;
    }
}
