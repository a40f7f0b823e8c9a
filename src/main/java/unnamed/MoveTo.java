/*
 * Immutable pair of x and y coordinates that passes 3 to the LayoutAnchor constructor and compares
 * by value over both floats.
 */
package unnamed;

public final class MoveTo extends LayoutAnchor {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveTo)) {
            return false;
        }
        MoveTo to = (MoveTo) other;
        // Float.compare makes NaN equal to itself and tells 0.0f from -0.0f, which keeps equals
        // consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.x, to.x) != 0) {
            return false;
        }
        return Float.compare(this.y, to.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the x hash plus the y hash, so swapping x and y usually changes it.
        int hash = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return DateFormatter.appendAndClose(sb, this.y, ')');
    }

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final float x;
    public final float y;

}
