/*
 * Value object for a named path segment with start and end points, offsets, stroke width, stops
 * and labels. Equality and hashing cover every field, and iteration is handed to SegmentIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Segment extends PathNode implements Iterable, NodeMarker {
    public final String name;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float startOffset;
    public final float endOffset;
    public final float strokeWidth;

    public final List stops;
    public final List labels;

    public Segment(String name, float startX, float startY, float endX, float endY, float startOffset, float endOffset, float strokeWidth, List stops, ArrayList labels) {
        this.name = name;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.strokeWidth = strokeWidth;
        this.stops = stops;
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Segment can be equal, and since the class is final no subclass instance can
        // match.
        if (other == null || !(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        if (!Objects2.areEqual(this.name, segment.name)) {
            return false;
        }
        // Floats are compared with !=, so NaN in any float field makes two distinct segments
        // unequal, even a field-for-field copy, while 0.0 and -0.0 count as equal.
        if (this.startX != segment.startX || this.startY != segment.startY || this.endX != segment.endX || this.endY != segment.endY || this.startOffset != segment.startOffset || this.endOffset != segment.endOffset || this.strokeWidth != segment.strokeWidth || !Objects2.areEqual(this.stops, segment.stops) || !Objects2.areEqual(this.labels, segment.labels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each float is folded in through MathUtils.hashFloat with multiplier 31, then stops and
        // labels are added in that order; changing the order of these steps changes the resulting
        // hashes.
        int hash = this.name.hashCode() * 31;
        int h1 = MathUtils.hashFloat(this.startX, hash, 31);
        int h2 = MathUtils.hashFloat(this.startY, h1, 31);
        int h3 = MathUtils.hashFloat(this.endX, h2, 31);
        int h4 = MathUtils.hashFloat(this.endY, h3, 31);
        int h5 = MathUtils.hashFloat(this.startOffset, h4, 31);
        int h6 = MathUtils.hashFloat(this.endOffset, h5, 31);
        int h7 = MathUtils.hashFloat(this.strokeWidth, h6, 31);
        int h8 = (this.stops.hashCode() + h7) * 31;
        return this.labels.hashCode() + h8;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new SegmentIterator over this segment.
        return new SegmentIterator(this);
    }
}
