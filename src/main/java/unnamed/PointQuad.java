/*
 * Value holder for four SpanMeta references, any of which may be null, with equality and hashing
 * over all four in order.
 */
package unnamed;

public final class PointQuad {

    public final SpanMeta first;

    public final SpanMeta second;

    public final SpanMeta third;

    public final SpanMeta fourth;

    public PointQuad(SpanMeta first, SpanMeta second, SpanMeta third, SpanMeta fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PointQuad)) {
            return false;
        }
        PointQuad other = (PointQuad) obj;
        // All four pairs must match, and the comparison stops at the first pair that differs.
        if (ObjectUtils.areEqual(this.first, other.first) && ObjectUtils.areEqual(this.second, other.second) && ObjectUtils.areEqual(this.third, other.third)) {
            return ObjectUtils.areEqual(this.fourth, other.fourth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0; for example, a first hash of 1 with the other three null gives 31,
        // then 961, then 29791.
        int result = (this.first != null ? this.first.hashCode() : 0) * 31;
        result = (result + (this.second != null ? this.second.hashCode() : 0)) * 31;
        result = (result + (this.third != null ? this.third.hashCode() : 0)) * 31;
        return result + (this.fourth != null ? this.fourth.hashCode() : 0);
    }
}
