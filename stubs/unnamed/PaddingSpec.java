/* Stand-in for Compose foundation's PaddingValues under a readable name: the padding on each side, in dp. */
package unnamed;

/**
 * Unlike Compose's PaddingValues, an interface read through calculate methods (left and right ones
 * taking layout direction), this stub simply stores four dp fields.
 */
public class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingSpec)) {
            return false;
        }
        PaddingSpec p = (PaddingSpec) o;
        return Float.compare(start, p.start) == 0 && Float.compare(top, p.top) == 0
            && Float.compare(end, p.end) == 0 && Float.compare(bottom, p.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
