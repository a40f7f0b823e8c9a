/*
 * Stand-in for Firebase encoders' AtProtobuf (the annotation instance built in code): a
 * TimeRangeMeta (protobuf tag) with the given tag.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ValueGetter implements TimeRangeMeta {
    private final int tag;

    public ValueGetter(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TimeRangeMeta.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeRangeMeta && ((TimeRangeMeta) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        // As java.lang.annotation.Annotation specifies: 127 * "tag".hashCode() ^ tag.
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@unnamed.TimeRangeMeta(tag=" + tag + ")";
    }
}
